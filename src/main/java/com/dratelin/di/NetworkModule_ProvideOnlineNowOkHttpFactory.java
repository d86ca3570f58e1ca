/*
 * Supplies a separate OkHttpClient for online-now traffic. get takes an OnlineNowInterceptor from
 * its provider and passes it to NetworkModule.provideOnlineNowOkHttp, and the static helper
 * rejects a null result. Only this one interceptor is passed in, unlike the main client's eleven.
 */
package com.dratelin.di;

import com.dratelin.data.network.intercepters.OnlineNowInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOnlineNowOkHttpFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Sole dependency besides the module; it is resolved again on each get.
   */
  private final Provider<OnlineNowInterceptor> onlineNowInterceptorProvider;

  public NetworkModule_ProvideOnlineNowOkHttpFactory(NetworkModule module,
      Provider<OnlineNowInterceptor> onlineNowInterceptorProvider) {
    this.module = module;
    this.onlineNowInterceptorProvider = onlineNowInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is fetched first and then passed on, so a failure in its provider stops the
    // module call.
    return provideOnlineNowOkHttp(module, onlineNowInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOnlineNowOkHttpFactory create(NetworkModule module,
      Provider<OnlineNowInterceptor> onlineNowInterceptorProvider) {
    return new NetworkModule_ProvideOnlineNowOkHttpFactory(module, onlineNowInterceptorProvider);
  }

  public static OkHttpClient provideOnlineNowOkHttp(NetworkModule instance,
      OnlineNowInterceptor onlineNowInterceptor) {
    // A null from the module throws a NullPointerException here instead of reaching the injection
    // site.
    return Preconditions.checkNotNull(instance.provideOnlineNowOkHttp(onlineNowInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
