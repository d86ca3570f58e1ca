/*
 * Builds an AttendanceAttachmentViewModelFactory by constructor from
 * AttendanceAttachmentBottomSheetFragmentArgs and an AttendanceRepository, both resolved from
 * providers on each get(). Where the module-based factories derive the view-model factory from a
 * Fragment, this path takes the fragment's argument object directly as a dependency.
 */
package com.dratelin.attendance.advisor.attachmentbottomsheet;

import com.dratelin.data.repositories.attendance.AttendanceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendanceAttachmentViewModelFactory_Factory implements Factory<AttendanceAttachmentViewModelFactory> {
  /**
   * The arguments object must itself be bound in the Dagger graph for this provider to resolve. No
   * Fragment is consulted here.
   */
  private final Provider<AttendanceAttachmentBottomSheetFragmentArgs> argumentsProvider;

  private final Provider<AttendanceRepository> attendanceRepositoryProvider;

  public AttendanceAttachmentViewModelFactory_Factory(
      Provider<AttendanceAttachmentBottomSheetFragmentArgs> argumentsProvider,
      Provider<AttendanceRepository> attendanceRepositoryProvider) {
    this.argumentsProvider = argumentsProvider;
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
  }

  @Override
  public AttendanceAttachmentViewModelFactory get() {
    return newInstance(argumentsProvider.get(), attendanceRepositoryProvider.get());
  }

  public static AttendanceAttachmentViewModelFactory_Factory create(
      Provider<AttendanceAttachmentBottomSheetFragmentArgs> argumentsProvider,
      Provider<AttendanceRepository> attendanceRepositoryProvider) {
    return new AttendanceAttachmentViewModelFactory_Factory(argumentsProvider, attendanceRepositoryProvider);
  }

  public static AttendanceAttachmentViewModelFactory newInstance(
      AttendanceAttachmentBottomSheetFragmentArgs arguments,
      AttendanceRepository attendanceRepository) {
    // This is a direct constructor call, so no null check is needed. Argument order follows the
    // constructor: the arguments first, then the repository.
    return new AttendanceAttachmentViewModelFactory(arguments, attendanceRepository);
  }
}
