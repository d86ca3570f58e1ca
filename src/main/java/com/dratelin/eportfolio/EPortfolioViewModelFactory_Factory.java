/*
 * Builds EPortfolioViewModelFactory instances from an EPortfolioRepository, a CoursesRepository
 * and Prefs. create wraps the three providers. get resolves all three on every call and passes
 * them to newInstance, which calls the constructor, so each get returns a new factory object.
 */
package com.dratelin.eportfolio;

import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.courses.CoursesRepository;
import com.dratelin.data.repositories.eportfolios.EPortfolioRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EPortfolioViewModelFactory_Factory implements Factory<EPortfolioViewModelFactory> {
  private final Provider<EPortfolioRepository> ePortfolioRepositoryProvider;

  private final Provider<CoursesRepository> coursesRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  public EPortfolioViewModelFactory_Factory(
      Provider<EPortfolioRepository> ePortfolioRepositoryProvider,
      Provider<CoursesRepository> coursesRepositoryProvider, Provider<Prefs> prefsProvider) {
    this.ePortfolioRepositoryProvider = ePortfolioRepositoryProvider;
    this.coursesRepositoryProvider = coursesRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public EPortfolioViewModelFactory get() {
    return newInstance(ePortfolioRepositoryProvider.get(), coursesRepositoryProvider.get(), prefsProvider.get());
  }

  public static EPortfolioViewModelFactory_Factory create(
      Provider<EPortfolioRepository> ePortfolioRepositoryProvider,
      Provider<CoursesRepository> coursesRepositoryProvider, Provider<Prefs> prefsProvider) {
    return new EPortfolioViewModelFactory_Factory(ePortfolioRepositoryProvider, coursesRepositoryProvider, prefsProvider);
  }

  /**
   * Takes dependencies that are already resolved. The argument order must match the
   * EPortfolioViewModelFactory constructor: the e-portfolio repository, then the courses
   * repository, then prefs.
   */
  public static EPortfolioViewModelFactory newInstance(
      EPortfolioRepository ePortfolioRepository, CoursesRepository coursesRepository, Prefs prefs) {
    return new EPortfolioViewModelFactory(ePortfolioRepository, coursesRepository, prefs);
  }
}
