/*
 * Supplies an AttendanceRepository by resolving a RemoteAttendancesDao provider on each get() and
 * passing the DAO to RepositoriesModule.INSTANCE.provideAttendanceRepository.
 */
package com.dratelin.di;

import com.dratelin.data.daos.attendance.RemoteAttendancesDao;
import com.dratelin.data.repositories.attendance.AttendanceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideAttendanceRepositoryFactory implements Factory<AttendanceRepository> {
  private final Provider<RemoteAttendancesDao> remoteAttendancesDaoProvider;

  public RepositoriesModule_ProvideAttendanceRepositoryFactory(
      Provider<RemoteAttendancesDao> remoteAttendancesDaoProvider) {
    this.remoteAttendancesDaoProvider = remoteAttendancesDaoProvider;
  }

  @Override
  public AttendanceRepository get() {
    return provideAttendanceRepository(remoteAttendancesDaoProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor: it stores the provider without
   * resolving it, so building the factory has no side effects on the DAO.
   */
  public static RepositoriesModule_ProvideAttendanceRepositoryFactory create(
      Provider<RemoteAttendancesDao> remoteAttendancesDaoProvider) {
    return new RepositoriesModule_ProvideAttendanceRepositoryFactory(remoteAttendancesDaoProvider);
  }

  public static AttendanceRepository provideAttendanceRepository(
      RemoteAttendancesDao remoteAttendancesDao) {
    // A null result from the module method is rejected here with a NullPointerException.
    return Preconditions.checkNotNull(
        RepositoriesModule.INSTANCE.provideAttendanceRepository(remoteAttendancesDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
