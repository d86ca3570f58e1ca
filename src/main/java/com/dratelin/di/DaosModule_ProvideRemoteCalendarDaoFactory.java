/*
 * Supplies RemoteCalendarDao. The factory stores only a Retrofit Provider; get() resolves it and
 * hands the Retrofit to DaosModule, whose result must be non-null.
 */
package com.dratelin.di;

import com.dratelin.data.daos.calendar.RemoteCalendarDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaosModule_ProvideRemoteCalendarDaoFactory implements Factory<RemoteCalendarDao> {
  private final Provider<Retrofit> retrofitProvider;

  public DaosModule_ProvideRemoteCalendarDaoFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteCalendarDao get() {
    return provideRemoteCalendarDao(retrofitProvider.get());
  }

  /**
   * Returns a fresh factory per call, each bound to the Provider passed in.
   */
  public static DaosModule_ProvideRemoteCalendarDaoFactory create(Provider<Retrofit> retrofitProvider) {
    return new DaosModule_ProvideRemoteCalendarDaoFactory(retrofitProvider);
  }

  /**
   * Usable without a factory when Retrofit is already at hand; the same non-null rule applies.
   */
  public static RemoteCalendarDao provideRemoteCalendarDao(Retrofit retrofit) {
    return Preconditions.checkNotNull(
        DaosModule.INSTANCE.provideRemoteCalendarDao(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
