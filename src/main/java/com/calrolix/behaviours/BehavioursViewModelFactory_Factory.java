/*
 * Dagger factory that builds a BehavioursViewModelFactory from two repositories and a Prefs
 * instance. The constructor keeps the three providers, and get() resolves each of them and passes
 * the results to newInstance. newInstance is this class's single place that calls the
 * BehavioursViewModelFactory constructor, so a change to that constructor's parameters must be
 * mirrored in it.
 */
package com.calrolix.behaviours;

import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.behaviours.BehavioursRepository;
import com.dratelin.data.repositories.courses.CoursesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BehavioursViewModelFactory_Factory implements Factory<BehavioursViewModelFactory> {
  private final Provider<BehavioursRepository> behavioursRepositoryProvider;

  private final Provider<CoursesRepository> coursesRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  public BehavioursViewModelFactory_Factory(
      Provider<BehavioursRepository> behavioursRepositoryProvider,
      Provider<CoursesRepository> coursesRepositoryProvider, Provider<Prefs> prefsProvider) {
    this.behavioursRepositoryProvider = behavioursRepositoryProvider;
    this.coursesRepositoryProvider = coursesRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public BehavioursViewModelFactory get() {
    // Providers are resolved in argument order on every call, and a new factory is constructed
    // each time rather than cached.
    return newInstance(behavioursRepositoryProvider.get(), coursesRepositoryProvider.get(), prefsProvider.get());
  }

  public static BehavioursViewModelFactory_Factory create(
      Provider<BehavioursRepository> behavioursRepositoryProvider,
      Provider<CoursesRepository> coursesRepositoryProvider, Provider<Prefs> prefsProvider) {
    return new BehavioursViewModelFactory_Factory(behavioursRepositoryProvider, coursesRepositoryProvider, prefsProvider);
  }

  /**
   * This is static so callers that already hold the dependencies can skip the providers.
   */
  public static BehavioursViewModelFactory newInstance(BehavioursRepository behavioursRepository,
      CoursesRepository coursesRepository, Prefs prefs) {
    return new BehavioursViewModelFactory(behavioursRepository, coursesRepository, prefs);
  }
}
