/*
 * Dagger factory for SubSchoolsViewModelFactory. Each get() resolves a SwitchSchoolsRepository,
 * the List<School> and Prefs, in that order, and constructs a new SubSchoolsViewModelFactory from
 * them. newInstance performs the same construction for callers that already hold the three values.
 */
package com.dratelin.schools.sub;

import com.dratelin.data.models.switchschools.School;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.switchschools.SwitchSchoolsRepository;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubSchoolsViewModelFactory_Factory implements Factory<SubSchoolsViewModelFactory> {
  private final Provider<SwitchSchoolsRepository> switchSchoolsRepositoryProvider;

  // Supplies the school list passed straight to the constructor; no null check is made here.
  private final Provider<List<School>> schoolsProvider;

  private final Provider<Prefs> prefsProvider;

  public SubSchoolsViewModelFactory_Factory(
      Provider<SwitchSchoolsRepository> switchSchoolsRepositoryProvider,
      Provider<List<School>> schoolsProvider, Provider<Prefs> prefsProvider) {
    this.switchSchoolsRepositoryProvider = switchSchoolsRepositoryProvider;
    this.schoolsProvider = schoolsProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SubSchoolsViewModelFactory get() {
    // Nothing is cached, so two get() calls produce two distinct SubSchoolsViewModelFactory
    // objects.
    return newInstance(switchSchoolsRepositoryProvider.get(), schoolsProvider.get(), prefsProvider.get());
  }

  public static SubSchoolsViewModelFactory_Factory create(
      Provider<SwitchSchoolsRepository> switchSchoolsRepositoryProvider,
      Provider<List<School>> schoolsProvider, Provider<Prefs> prefsProvider) {
    return new SubSchoolsViewModelFactory_Factory(switchSchoolsRepositoryProvider, schoolsProvider, prefsProvider);
  }

  public static SubSchoolsViewModelFactory newInstance(
      SwitchSchoolsRepository switchSchoolsRepository, List<School> schools, Prefs prefs) {
    return new SubSchoolsViewModelFactory(switchSchoolsRepository, schools, prefs);
  }
}
