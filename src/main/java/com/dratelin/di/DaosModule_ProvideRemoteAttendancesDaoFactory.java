/*
 * Produces RemoteAttendancesDao by fetching Retrofit from the stored Provider at get() time and
 * passing it to DaosModule. A null result is rejected.
 */
package com.dratelin.di;

import com.dratelin.data.daos.attendance.RemoteAttendancesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaosModule_ProvideRemoteAttendancesDaoFactory implements Factory<RemoteAttendancesDao> {
  private final Provider<Retrofit> retrofitProvider;

  public DaosModule_ProvideRemoteAttendancesDaoFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteAttendancesDao get() {
    return provideRemoteAttendancesDao(retrofitProvider.get());
  }

  /**
   * Unlike the dependency-free factories, each call returns a new factory tied to the Provider it
   * is given.
   */
  public static DaosModule_ProvideRemoteAttendancesDaoFactory create(Provider<Retrofit> retrofitProvider) {
    return new DaosModule_ProvideRemoteAttendancesDaoFactory(retrofitProvider);
  }

  /**
   * Does no caching: every call asks DaosModule again, which then throws NullPointerException if
   * it returns null.
   */
  public static RemoteAttendancesDao provideRemoteAttendancesDao(Retrofit retrofit) {
    return Preconditions.checkNotNull(
        DaosModule.INSTANCE.provideRemoteAttendancesDao(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
