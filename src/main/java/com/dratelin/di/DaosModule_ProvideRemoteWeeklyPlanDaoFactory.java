/*
 * Gives Dagger a RemoteWeeklyPlanDao: each get() asks the Retrofit provider for an instance and
 * routes it through provideRemoteWeeklyPlanDao, where DaosModule.INSTANCE builds the DAO.
 */
package com.dratelin.di;

import com.dratelin.data.daos.weeklyplan.RemoteWeeklyPlanDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaosModule_ProvideRemoteWeeklyPlanDaoFactory implements Factory<RemoteWeeklyPlanDao> {
  private final Provider<Retrofit> retrofitProvider;

  public DaosModule_ProvideRemoteWeeklyPlanDaoFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteWeeklyPlanDao get() {
    return provideRemoteWeeklyPlanDao(retrofitProvider.get());
  }

  public static DaosModule_ProvideRemoteWeeklyPlanDaoFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DaosModule_ProvideRemoteWeeklyPlanDaoFactory(retrofitProvider);
  }

  public static RemoteWeeklyPlanDao provideRemoteWeeklyPlanDao(Retrofit retrofit) {
    // Callers with a Retrofit in hand can call this static method directly and still get the same
    // NullPointerException if the module yields null.
    return Preconditions.checkNotNull(
        DaosModule.INSTANCE.provideRemoteWeeklyPlanDao(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
