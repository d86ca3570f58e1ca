/*
 * Supplies the app's Moshi by reading a Prefs from its provider and passing it to
 * NetworkModule.provideMoshi. The static provideMoshi is the shared path, and it throws if the
 * module returns null.
 */
package com.dratelin.di;

import com.dratelin.data.prefs.Prefs;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideMoshiFactory implements Factory<Moshi> {
  private final NetworkModule module;

  /**
   * This is the only dependency; the module method receives it unchanged.
   */
  private final Provider<Prefs> prefsProvider;

  public NetworkModule_ProvideMoshiFactory(NetworkModule module,
      Provider<Prefs> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Moshi get() {
    // A Prefs is fetched from the provider on each call, before the module is invoked.
    return provideMoshi(module, prefsProvider.get());
  }

  public static NetworkModule_ProvideMoshiFactory create(NetworkModule module,
      Provider<Prefs> prefsProvider) {
    return new NetworkModule_ProvideMoshiFactory(module, prefsProvider);
  }

  public static Moshi provideMoshi(NetworkModule instance, Prefs prefs) {
    return Preconditions.checkNotNull(instance.provideMoshi(prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
