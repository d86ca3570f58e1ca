/*
 * Builds AuthenticationTokenInterceptor instances from Prefs. The factory keeps the Prefs provider
 * it was created with. Each get() call asks that provider for a Prefs at that moment and passes it
 * to newInstance, so every call returns a new interceptor rather than a cached one.
 */
package com.dratelin.data.network.intercepters;

import com.dratelin.data.prefs.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationTokenInterceptor_Factory implements Factory<AuthenticationTokenInterceptor> {
  private final Provider<Prefs> prefsProvider;

  public AuthenticationTokenInterceptor_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AuthenticationTokenInterceptor get() {
    return newInstance(prefsProvider.get());
  }

  public static AuthenticationTokenInterceptor_Factory create(Provider<Prefs> prefsProvider) {
    return new AuthenticationTokenInterceptor_Factory(prefsProvider);
  }

  public static AuthenticationTokenInterceptor newInstance(Prefs prefs) {
    return new AuthenticationTokenInterceptor(prefs);
  }
}
