/*
 * Supplies the app's socket.io Socket by reading a Prefs from its provider and passing it to
 * NetworkModule.provideSocket. The static helper is the shared path and throws if the module
 * returns null.
 */
package com.dratelin.di;

import com.dratelin.data.prefs.Prefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.socket.client.Socket;

import javax.inject.Provider;

public final class NetworkModule_ProvideSocketFactory implements Factory<Socket> {
  private final NetworkModule module;

  /**
   * The only input the module gets for building the socket.
   */
  private final Provider<Prefs> prefsProvider;

  public NetworkModule_ProvideSocketFactory(NetworkModule module, Provider<Prefs> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Socket get() {
    // A Prefs is taken from the provider on every call, so each get reaches the module with the
    // Prefs current at that moment.
    return provideSocket(module, prefsProvider.get());
  }

  public static NetworkModule_ProvideSocketFactory create(NetworkModule module,
      Provider<Prefs> prefsProvider) {
    return new NetworkModule_ProvideSocketFactory(module, prefsProvider);
  }

  public static Socket provideSocket(NetworkModule instance, Prefs prefs) {
    // A null socket from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSocket(prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
