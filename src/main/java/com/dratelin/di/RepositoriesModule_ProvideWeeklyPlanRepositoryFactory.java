/*
 * Builds a WeeklyPlanRepository from a single dependency, a RemoteWeeklyPlanDao, through
 * RepositoriesModule.INSTANCE. Unlike the other repository factories here, it takes no Prefs.
 */
package com.dratelin.di;

import com.dratelin.data.daos.weeklyplan.RemoteWeeklyPlanDao;
import com.dratelin.data.repositories.weeklyplan.WeeklyPlanRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideWeeklyPlanRepositoryFactory implements Factory<WeeklyPlanRepository> {
  /**
   * The only dependency; it is resolved once per get() call.
   */
  private final Provider<RemoteWeeklyPlanDao> remoteWeeklyPlanDaoProvider;

  public RepositoriesModule_ProvideWeeklyPlanRepositoryFactory(
      Provider<RemoteWeeklyPlanDao> remoteWeeklyPlanDaoProvider) {
    this.remoteWeeklyPlanDaoProvider = remoteWeeklyPlanDaoProvider;
  }

  @Override
  public WeeklyPlanRepository get() {
    return provideWeeklyPlanRepository(remoteWeeklyPlanDaoProvider.get());
  }

  /**
   * Static entry point that wraps the constructor; each call returns a new factory.
   */
  public static RepositoriesModule_ProvideWeeklyPlanRepositoryFactory create(
      Provider<RemoteWeeklyPlanDao> remoteWeeklyPlanDaoProvider) {
    return new RepositoriesModule_ProvideWeeklyPlanRepositoryFactory(remoteWeeklyPlanDaoProvider);
  }

  public static WeeklyPlanRepository provideWeeklyPlanRepository(RemoteWeeklyPlanDao remoteWeeklyPlanDao) {
    // A null from provideWeeklyPlanRepository throws a NullPointerException with the message
    // shown, so callers of get() never receive null.
    return Preconditions.checkNotNull(RepositoriesModule.INSTANCE.provideWeeklyPlanRepository(remoteWeeklyPlanDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
