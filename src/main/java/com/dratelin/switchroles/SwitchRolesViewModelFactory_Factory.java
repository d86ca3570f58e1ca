/*
 * Dagger Factory that builds a SwitchRolesViewModelFactory from a SwitchRolesRepository and Prefs.
 * get() reads both providers and passes the values to newInstance, which calls the constructor, so
 * every get() returns a new factory.
 */
package com.dratelin.switchroles;

import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.switchroles.SwitchRolesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchRolesViewModelFactory_Factory
    implements Factory<SwitchRolesViewModelFactory> {
  private final Provider<SwitchRolesRepository> switchRolesRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  public SwitchRolesViewModelFactory_Factory(
      Provider<SwitchRolesRepository> switchRolesRepositoryProvider,
      Provider<Prefs> prefsProvider) {
    this.switchRolesRepositoryProvider = switchRolesRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SwitchRolesViewModelFactory get() {
    // Both providers are read on every call, in the constructor's argument order, and the result
    // is not cached.
    return newInstance(switchRolesRepositoryProvider.get(), prefsProvider.get());
  }

  public static SwitchRolesViewModelFactory_Factory create(
      Provider<SwitchRolesRepository> switchRolesRepositoryProvider,
      Provider<Prefs> prefsProvider) {
    return new SwitchRolesViewModelFactory_Factory(switchRolesRepositoryProvider, prefsProvider);
  }

  public static SwitchRolesViewModelFactory newInstance(SwitchRolesRepository switchRolesRepository,
      Prefs prefs) {
    // Arguments go straight to the constructor; this class does not check them for null.
    return new SwitchRolesViewModelFactory(switchRolesRepository, prefs);
  }
}
