/*
 * Builds the online-now Retrofit for Dagger. get resolves an OkHttpClient and a Moshi from their
 * providers and hands both to NetworkModule.provideOnlineNowRetrofit through the static helper,
 * which throws on null.
 */
package com.dratelin.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideOnlineNowRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * Which OkHttpClient arrives here is set by the component wiring; this class just forwards it to
   * the module.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  public NetworkModule_ProvideOnlineNowRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are queried on every call, client first and then Moshi, before the module
    // method runs.
    return provideOnlineNowRetrofit(module, okHttpClientProvider.get(), moshiProvider.get());
  }

  public static NetworkModule_ProvideOnlineNowRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    return new NetworkModule_ProvideOnlineNowRetrofitFactory(module, okHttpClientProvider, moshiProvider);
  }

  public static Retrofit provideOnlineNowRetrofit(NetworkModule instance, OkHttpClient okHttpClient,
      Moshi moshi) {
    // The module result is passed through unchanged, except that null becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOnlineNowRetrofit(okHttpClient, moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
