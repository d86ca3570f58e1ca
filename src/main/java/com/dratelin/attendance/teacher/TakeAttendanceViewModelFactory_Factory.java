/*
 * Builds a TakeAttendanceViewModelFactory from an AttendanceRepository and a Course. get() asks
 * each provider for a value, repository first and then course, and passes them to newInstance,
 * which calls the constructor. create stores the providers without resolving them, so the Course
 * is looked up only when get() runs.
 */
package com.dratelin.attendance.teacher;

import com.dratelin.data.models.courses.Course;
import com.dratelin.data.repositories.attendance.AttendanceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TakeAttendanceViewModelFactory_Factory implements Factory<TakeAttendanceViewModelFactory> {
  private final Provider<AttendanceRepository> attendanceRepositoryProvider;

  private final Provider<Course> courseProvider;

  public TakeAttendanceViewModelFactory_Factory(
      Provider<AttendanceRepository> attendanceRepositoryProvider, Provider<Course> courseProvider) {
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
    this.courseProvider = courseProvider;
  }

  @Override
  public TakeAttendanceViewModelFactory get() {
    return newInstance(attendanceRepositoryProvider.get(), courseProvider.get());
  }

  public static TakeAttendanceViewModelFactory_Factory create(
      Provider<AttendanceRepository> attendanceRepositoryProvider, Provider<Course> courseProvider) {
    return new TakeAttendanceViewModelFactory_Factory(attendanceRepositoryProvider, courseProvider);
  }

  public static TakeAttendanceViewModelFactory newInstance(
      AttendanceRepository attendanceRepository, Course course) {
    // Argument order must match the constructor's parameters: repository, then course.
    return new TakeAttendanceViewModelFactory(attendanceRepository, course);
  }
}
