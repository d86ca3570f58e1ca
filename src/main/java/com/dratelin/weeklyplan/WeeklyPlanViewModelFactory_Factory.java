/*
 * Builds a WeeklyPlanViewModelFactory for Dagger, passing it the WeeklyPlanRepository obtained
 * from the stored provider.
 */
package com.dratelin.weeklyplan;

import com.dratelin.data.repositories.weeklyplan.WeeklyPlanRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeeklyPlanViewModelFactory_Factory implements Factory<WeeklyPlanViewModelFactory> {
  private final Provider<WeeklyPlanRepository> weeklyPlanRepositoryProvider;

  public WeeklyPlanViewModelFactory_Factory(
      Provider<WeeklyPlanRepository> weeklyPlanRepositoryProvider) {
    this.weeklyPlanRepositoryProvider = weeklyPlanRepositoryProvider;
  }

  @Override
  public WeeklyPlanViewModelFactory get() {
    // Every get makes a new WeeklyPlanViewModelFactory; any sharing of the repository comes from
    // how its provider is scoped.
    return newInstance(weeklyPlanRepositoryProvider.get());
  }

  public static WeeklyPlanViewModelFactory_Factory create(
      Provider<WeeklyPlanRepository> weeklyPlanRepositoryProvider) {
    return new WeeklyPlanViewModelFactory_Factory(weeklyPlanRepositoryProvider);
  }

  /**
   * newInstance takes the repository directly, so code that already holds one can build the
   * factory without a provider.
   */
  public static WeeklyPlanViewModelFactory newInstance(
      WeeklyPlanRepository weeklyPlanRepository) {
    return new WeeklyPlanViewModelFactory(weeklyPlanRepository);
  }
}
