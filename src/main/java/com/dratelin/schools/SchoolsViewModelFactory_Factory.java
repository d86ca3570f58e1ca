/*
 * Creates a SchoolsViewModelFactory from a SwitchSchoolsRepository and a Prefs, taking both from
 * providers on each get. create wraps the two providers, while newInstance builds the factory
 * directly from ready values.
 */
package com.dratelin.schools;

import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.switchschools.SwitchSchoolsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchoolsViewModelFactory_Factory implements Factory<SchoolsViewModelFactory> {
  private final Provider<SwitchSchoolsRepository> switchSchoolsRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  public SchoolsViewModelFactory_Factory(
      Provider<SwitchSchoolsRepository> switchSchoolsRepositoryProvider,
      Provider<Prefs> prefsProvider) {
    this.switchSchoolsRepositoryProvider = switchSchoolsRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SchoolsViewModelFactory get() {
    // There is no caching: every get returns a new SchoolsViewModelFactory, built with whatever
    // instances the two providers hand out at that moment.
    return newInstance(switchSchoolsRepositoryProvider.get(), prefsProvider.get());
  }

  public static SchoolsViewModelFactory_Factory create(
      Provider<SwitchSchoolsRepository> switchSchoolsRepositoryProvider,
      Provider<Prefs> prefsProvider) {
    return new SchoolsViewModelFactory_Factory(switchSchoolsRepositoryProvider, prefsProvider);
  }

  public static SchoolsViewModelFactory newInstance(SwitchSchoolsRepository switchSchoolsRepository,
      Prefs prefs) {
    // Arguments go to the constructor in this order, repository first and preferences second.
    return new SchoolsViewModelFactory(switchSchoolsRepository, prefs);
  }
}
