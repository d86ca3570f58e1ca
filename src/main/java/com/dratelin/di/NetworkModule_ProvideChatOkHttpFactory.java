/*
 * Hands the chat OkHttpClient to Dagger by calling NetworkModule.provideChatOkHttp on the module
 * instance it holds; get and the static helper share that one path.
 */
package com.dratelin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideChatOkHttpFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  public NetworkModule_ProvideChatOkHttpFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideChatOkHttp(module);
  }

  public static NetworkModule_ProvideChatOkHttpFactory create(NetworkModule module) {
    return new NetworkModule_ProvideChatOkHttpFactory(module);
  }

  public static OkHttpClient provideChatOkHttp(NetworkModule instance) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // null is never injected.
    return Preconditions.checkNotNull(instance.provideChatOkHttp(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
