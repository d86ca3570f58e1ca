/*
 * Supplies a RemoteScheduleDao to Dagger: get() pulls a Retrofit from the injected provider and
 * hands it to the static method, which asks DaosModule.INSTANCE for the DAO and rejects a null
 * result.
 */
package com.dratelin.di;

import com.dratelin.data.daos.schedule.RemoteScheduleDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaosModule_ProvideRemoteScheduleDaoFactory implements Factory<RemoteScheduleDao> {
  private final Provider<Retrofit> retrofitProvider;

  public DaosModule_ProvideRemoteScheduleDaoFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteScheduleDao get() {
    // The provider is queried on each call and nothing is cached, so reuse depends on the provider
    // and module.
    return provideRemoteScheduleDao(retrofitProvider.get());
  }

  public static DaosModule_ProvideRemoteScheduleDaoFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DaosModule_ProvideRemoteScheduleDaoFactory(retrofitProvider);
  }

  public static RemoteScheduleDao provideRemoteScheduleDao(Retrofit retrofit) {
    return Preconditions.checkNotNull(
        DaosModule.INSTANCE.provideRemoteScheduleDao(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
