/*
 * Builds the chat Retrofit for Dagger. get pulls an OkHttpClient and a Moshi from their providers,
 * then passes both to NetworkModule.provideChatRetrofit through the static helper, which rejects a
 * null result.
 */
package com.dratelin.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideChatRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * The component decides which OkHttpClient binding this provider resolves to; this class only
   * forwards what it gets.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  public NetworkModule_ProvideChatRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are queried again on every get, so whether the client and Moshi are shared or
    // rebuilt depends on the providers passed in.
    return provideChatRetrofit(module, okHttpClientProvider.get(), moshiProvider.get());
  }

  public static NetworkModule_ProvideChatRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    return new NetworkModule_ProvideChatRetrofitFactory(module, okHttpClientProvider, moshiProvider);
  }

  public static Retrofit provideChatRetrofit(NetworkModule instance, OkHttpClient okHttpClient,
      Moshi moshi) {
    // A null from the module throws a NullPointerException here, before any caller sees it.
    return Preconditions.checkNotNull(instance.provideChatRetrofit(okHttpClient, moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
