/*
 * Supplies SurveysViewModelFactory objects: each get() asks the provider for a SurveysRepository
 * and constructs a new factory around it. Two calls therefore yield two distinct factories, even
 * if the provider hands both the same repository.
 */
package com.dratelin.surveys;

import com.dratelin.data.repositories.surveys.SurveysRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveysViewModelFactory_Factory implements Factory<SurveysViewModelFactory> {
  private final Provider<SurveysRepository> surveysRepositoryProvider;

  public SurveysViewModelFactory_Factory(
      Provider<SurveysRepository> surveysRepositoryProvider) {
    this.surveysRepositoryProvider = surveysRepositoryProvider;
  }

  @Override
  public SurveysViewModelFactory get() {
    return newInstance(surveysRepositoryProvider.get());
  }

  public static SurveysViewModelFactory_Factory create(
      Provider<SurveysRepository> surveysRepositoryProvider) {
    return new SurveysViewModelFactory_Factory(surveysRepositoryProvider);
  }

  // Static, so a caller that already holds a repository can build the factory without going
  // through a provider.
  public static SurveysViewModelFactory newInstance(SurveysRepository surveysRepository) {
    return new SurveysViewModelFactory(surveysRepository);
  }
}
