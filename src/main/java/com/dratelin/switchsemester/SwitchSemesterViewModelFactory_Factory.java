/*
 * Builds a SwitchSemesterViewModelFactory from a SwitchSemesterRepository and a Prefs. get pulls
 * one value from each provider and passes them to newInstance, which calls the constructor. create
 * and the constructor only store the providers.
 */
package com.dratelin.switchsemester;

import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.switchsemester.SwitchSemesterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchSemesterViewModelFactory_Factory implements Factory<SwitchSemesterViewModelFactory> {
  private final Provider<SwitchSemesterRepository> switchSemesterRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  public SwitchSemesterViewModelFactory_Factory(
      Provider<SwitchSemesterRepository> switchSemesterRepositoryProvider,
      Provider<Prefs> prefsProvider) {
    this.switchSemesterRepositoryProvider = switchSemesterRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SwitchSemesterViewModelFactory get() {
    // This class keeps no built instance, so each get constructs a new factory object.
    return newInstance(switchSemesterRepositoryProvider.get(), prefsProvider.get());
  }

  public static SwitchSemesterViewModelFactory_Factory create(
      Provider<SwitchSemesterRepository> switchSemesterRepositoryProvider,
      Provider<Prefs> prefsProvider) {
    // Nothing is read from the providers at this point.
    return new SwitchSemesterViewModelFactory_Factory(switchSemesterRepositoryProvider, prefsProvider);
  }

  public static SwitchSemesterViewModelFactory newInstance(
      SwitchSemesterRepository switchSemesterRepository, Prefs prefs) {
    // The arguments follow the constructor's order: repository first, then preferences.
    return new SwitchSemesterViewModelFactory(switchSemesterRepository, prefs);
  }
}
