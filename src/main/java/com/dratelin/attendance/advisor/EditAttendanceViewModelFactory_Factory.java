/*
 * Builds an EditAttendanceViewModelFactory around an AttendanceRepository. get() resolves the
 * repository from its provider and hands it to newInstance, which calls the constructor directly.
 * create only stores the provider, so nothing is resolved until get() runs.
 */
package com.dratelin.attendance.advisor;

import com.dratelin.data.repositories.attendance.AttendanceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditAttendanceViewModelFactory_Factory implements Factory<EditAttendanceViewModelFactory> {
  private final Provider<AttendanceRepository> attendanceRepositoryProvider;

  public EditAttendanceViewModelFactory_Factory(
      Provider<AttendanceRepository> attendanceRepositoryProvider) {
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
  }

  @Override
  public EditAttendanceViewModelFactory get() {
    return newInstance(attendanceRepositoryProvider.get());
  }

  public static EditAttendanceViewModelFactory_Factory create(
      Provider<AttendanceRepository> attendanceRepositoryProvider) {
    return new EditAttendanceViewModelFactory_Factory(attendanceRepositoryProvider);
  }

  public static EditAttendanceViewModelFactory newInstance(
      AttendanceRepository attendanceRepository) {
    // Unlike the @Provides-backed factories there is no null check, because a constructor call
    // cannot yield null.
    return new EditAttendanceViewModelFactory(attendanceRepository);
  }
}
