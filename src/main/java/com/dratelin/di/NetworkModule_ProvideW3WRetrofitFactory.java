/*
 * Builds the W3W Retrofit for Dagger. get resolves an OkHttpClient and a Moshi from their
 * providers and passes both to NetworkModule.provideW3WRetrofit through the static helper, which
 * throws on a null result.
 */
package com.dratelin.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideW3WRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * The component wiring decides which OkHttpClient and Moshi bindings reach these providers; this
   * class forwards whatever they return.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  public NetworkModule_ProvideW3WRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are queried on every get, the client before Moshi, and only then is the
    // module method called.
    return provideW3WRetrofit(module, okHttpClientProvider.get(), moshiProvider.get());
  }

  public static NetworkModule_ProvideW3WRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    return new NetworkModule_ProvideW3WRetrofitFactory(module, okHttpClientProvider, moshiProvider);
  }

  public static Retrofit provideW3WRetrofit(NetworkModule instance, OkHttpClient okHttpClient,
      Moshi moshi) {
    // The module's Retrofit is returned as is, except that null becomes a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.provideW3WRetrofit(okHttpClient, moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
