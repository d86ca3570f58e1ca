/*
 * Supplies ChildIdnInterceptor instances. The factory keeps one Provider of Prefs, and get()
 * resolves it on every call. The resulting Prefs goes to newInstance, which constructs a separate
 * interceptor each time.
 */
package com.dratelin.data.network.intercepters;

import com.dratelin.data.prefs.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChildIdnInterceptor_Factory implements Factory<ChildIdnInterceptor> {
  private final Provider<Prefs> prefsProvider;

  public ChildIdnInterceptor_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ChildIdnInterceptor get() {
    return newInstance(prefsProvider.get());
  }

  public static ChildIdnInterceptor_Factory create(Provider<Prefs> prefsProvider) {
    return new ChildIdnInterceptor_Factory(prefsProvider);
  }

  public static ChildIdnInterceptor newInstance(Prefs prefs) {
    return new ChildIdnInterceptor(prefs);
  }
}
