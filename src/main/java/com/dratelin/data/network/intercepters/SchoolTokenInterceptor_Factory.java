/*
 * Supplies SchoolTokenInterceptor instances. The factory holds the Prefs provider it was created
 * with. Each get() call fetches a Prefs from that provider then and there and hands it to
 * newInstance, which returns a fresh interceptor.
 */
package com.dratelin.data.network.intercepters;

import com.dratelin.data.prefs.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchoolTokenInterceptor_Factory implements Factory<SchoolTokenInterceptor> {
  private final Provider<Prefs> prefsProvider;

  public SchoolTokenInterceptor_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SchoolTokenInterceptor get() {
    return newInstance(prefsProvider.get());
  }

  public static SchoolTokenInterceptor_Factory create(Provider<Prefs> prefsProvider) {
    return new SchoolTokenInterceptor_Factory(prefsProvider);
  }

  public static SchoolTokenInterceptor newInstance(Prefs prefs) {
    return new SchoolTokenInterceptor(prefs);
  }
}
