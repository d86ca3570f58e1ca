/*
 * Supplies the OkHttpClient for the W3W calls. get takes a W3WApiKeyInterceptor from its provider
 * and passes it to NetworkModule.provideW3WOkHttp, and the static helper rejects a null result.
 * Only this one interceptor is passed in, so none of the main client's interceptors reach this
 * call.
 */
package com.dratelin.di;

import com.dratelin.data.network.intercepters.W3WApiKeyInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideW3WOkHttpFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Sole dependency besides the module; it is resolved once per get.
   */
  private final Provider<W3WApiKeyInterceptor> w3WApiKeyInterceptorProvider;

  public NetworkModule_ProvideW3WOkHttpFactory(NetworkModule module,
      Provider<W3WApiKeyInterceptor> w3WApiKeyInterceptorProvider) {
    this.module = module;
    this.w3WApiKeyInterceptorProvider = w3WApiKeyInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is resolved first and then passed on, so a failure in its provider stops the
    // module call.
    return provideW3WOkHttp(module, w3WApiKeyInterceptorProvider.get());
  }

  public static NetworkModule_ProvideW3WOkHttpFactory create(NetworkModule module,
      Provider<W3WApiKeyInterceptor> w3WApiKeyInterceptorProvider) {
    return new NetworkModule_ProvideW3WOkHttpFactory(module, w3WApiKeyInterceptorProvider);
  }

  public static OkHttpClient provideW3WOkHttp(NetworkModule instance,
      W3WApiKeyInterceptor w3WApiKeyInterceptor) {
    // A null from the module throws a NullPointerException here instead of reaching the injection
    // site.
    return Preconditions.checkNotNull(instance.provideW3WOkHttp(w3WApiKeyInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
