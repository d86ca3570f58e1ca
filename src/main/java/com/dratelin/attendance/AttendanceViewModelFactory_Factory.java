/*
 * Produces AttendanceViewModelFactory instances, each built around an AttendanceRepository. The
 * get method takes a repository from the provider on every call and hands it to newInstance, which
 * calls the constructor. No instance is cached here.
 */
package com.dratelin.attendance;

import com.dratelin.data.repositories.attendance.AttendanceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendanceViewModelFactory_Factory implements Factory<AttendanceViewModelFactory> {
  private final Provider<AttendanceRepository> attendanceRepositoryProvider;

  public AttendanceViewModelFactory_Factory(
      Provider<AttendanceRepository> attendanceRepositoryProvider) {
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
  }

  @Override
  public AttendanceViewModelFactory get() {
    // A new AttendanceViewModelFactory is made on each call, even when the provider returns the
    // same repository.
    return newInstance(attendanceRepositoryProvider.get());
  }

  public static AttendanceViewModelFactory_Factory create(
      Provider<AttendanceRepository> attendanceRepositoryProvider) {
    return new AttendanceViewModelFactory_Factory(attendanceRepositoryProvider);
  }

  /**
   * Direct constructor call that lets code holding a repository skip the provider entirely.
   */
  public static AttendanceViewModelFactory newInstance(AttendanceRepository attendanceRepository) {
    return new AttendanceViewModelFactory(attendanceRepository);
  }
}
