/*
 * Supplies SemesterTokenInterceptor instances. The stored Prefs provider is asked for a value on
 * every get() call. That Prefs is passed to newInstance, which constructs a new interceptor, so no
 * instance is ever reused by this factory.
 */
package com.dratelin.data.network.intercepters;

import com.dratelin.data.prefs.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SemesterTokenInterceptor_Factory implements Factory<SemesterTokenInterceptor> {
  private final Provider<Prefs> prefsProvider;

  public SemesterTokenInterceptor_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SemesterTokenInterceptor get() {
    return newInstance(prefsProvider.get());
  }

  public static SemesterTokenInterceptor_Factory create(Provider<Prefs> prefsProvider) {
    return new SemesterTokenInterceptor_Factory(prefsProvider);
  }

  public static SemesterTokenInterceptor newInstance(Prefs prefs) {
    return new SemesterTokenInterceptor(prefs);
  }
}
