/*
 * Hands the notification OkHttpClient to Dagger by calling NetworkModule.provideNotificationOkHttp
 * on the held module; get simply routes through the static helper.
 */
package com.dratelin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideNotificationOkHttpFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  public NetworkModule_ProvideNotificationOkHttpFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideNotificationOkHttp(module);
  }

  public static NetworkModule_ProvideNotificationOkHttpFactory create(NetworkModule module) {
    return new NetworkModule_ProvideNotificationOkHttpFactory(module);
  }

  public static OkHttpClient provideNotificationOkHttp(NetworkModule instance) {
    // checkNotNull turns a null result into a NullPointerException with this message, instead of
    // injecting null.
    return Preconditions.checkNotNull(instance.provideNotificationOkHttp(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
