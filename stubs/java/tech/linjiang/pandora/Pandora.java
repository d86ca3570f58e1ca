// Stand-in for the whataa Pandora debugging library (tech.linjiang.pandora), which Maven Central
// does not serve: only what the app calls. Its network interceptor records requests for an
// in-app inspector; here it passes each request on unchanged.
package tech.linjiang.pandora;

import okhttp3.Interceptor;

public final class Pandora {
  private static final Pandora INSTANCE = new Pandora();

  private final Interceptor interceptor = chain -> chain.proceed(chain.request());

  public static Pandora get() {
    return INSTANCE;
  }

  public Interceptor getInterceptor() {
    return interceptor;
  }
}
