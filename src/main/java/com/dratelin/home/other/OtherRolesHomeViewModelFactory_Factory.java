/*
 * Builds OtherRolesHomeViewModelFactory objects from an Application, a UserRepository and a Prefs.
 * get() resolves the three providers in that order and passes their values straight to the
 * constructor through newInstance. Each call creates a new factory object, and this class caches
 * nothing.
 */
package com.dratelin.home.other;

import android.app.Application;

import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtherRolesHomeViewModelFactory_Factory implements Factory<OtherRolesHomeViewModelFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  public OtherRolesHomeViewModelFactory_Factory(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Prefs> prefsProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public OtherRolesHomeViewModelFactory get() {
    // The providers are read on each call, so the dependencies are looked up again every time a
    // factory is requested.
    return newInstance(applicationProvider.get(), userRepositoryProvider.get(), prefsProvider.get());
  }

  public static OtherRolesHomeViewModelFactory_Factory create(
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<Prefs> prefsProvider) {
    // Only stores the providers, and no dependency is resolved until get() runs.
    return new OtherRolesHomeViewModelFactory_Factory(applicationProvider, userRepositoryProvider, prefsProvider);
  }

  /**
   * The argument order must match the OtherRolesHomeViewModelFactory constructor: application,
   * userRepository, prefs.
   */
  public static OtherRolesHomeViewModelFactory newInstance(Application application,
      UserRepository userRepository, Prefs prefs) {
    return new OtherRolesHomeViewModelFactory(application, userRepository, prefs);
  }
}
