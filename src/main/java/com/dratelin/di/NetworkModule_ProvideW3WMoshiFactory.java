/*
 * Hands Dagger the Moshi from NetworkModule.provideW3WMoshi, which takes no inputs, unlike the
 * Prefs-based provideMoshi. get and the static helper share one path.
 */
package com.dratelin.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideW3WMoshiFactory implements Factory<Moshi> {
  private final NetworkModule module;

  public NetworkModule_ProvideW3WMoshiFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideW3WMoshi(module);
  }

  public static NetworkModule_ProvideW3WMoshiFactory create(NetworkModule module) {
    return new NetworkModule_ProvideW3WMoshiFactory(module);
  }

  public static Moshi provideW3WMoshi(NetworkModule instance) {
    // checkNotNull throws a NullPointerException if the module returns null, so this Moshi is
    // never injected as null.
    return Preconditions.checkNotNull(instance.provideW3WMoshi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
