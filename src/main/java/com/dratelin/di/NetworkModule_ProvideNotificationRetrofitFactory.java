/*
 * Builds the notification Retrofit for Dagger. get resolves an OkHttpClient and a Moshi from their
 * providers and passes both to NetworkModule.provideNotificationRetrofit via the static helper,
 * which throws on a null result.
 */
package com.dratelin.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideNotificationRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * The component wiring chooses which OkHttpClient this yields; nothing in this class ties it to
   * the notification client.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  public NetworkModule_ProvideNotificationRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // The client is resolved before Moshi, so if the client provider throws, Moshi is never
    // requested.
    return provideNotificationRetrofit(module, okHttpClientProvider.get(), moshiProvider.get());
  }

  public static NetworkModule_ProvideNotificationRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    return new NetworkModule_ProvideNotificationRetrofitFactory(module, okHttpClientProvider, moshiProvider);
  }

  public static Retrofit provideNotificationRetrofit(NetworkModule instance,
      OkHttpClient okHttpClient, Moshi moshi) {
    // The module's result is returned as is unless it is null, in which case a
    // NullPointerException is thrown.
    return Preconditions.checkNotNull(instance.provideNotificationRetrofit(okHttpClient, moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
