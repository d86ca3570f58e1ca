/*
 * Supplies an AcademicCalenderStudentAdapter by calling the static provideAcademicCalendarAdapter
 * on AcademicCalenderStudentModule, with a view model obtained from its provider on every get().
 */
package com.dratelin.calendar.student;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AcademicCalenderStudentModule_ProvideAcademicCalendarAdapterFactory implements Factory<AcademicCalenderStudentAdapter> {
  private final Provider<AcademicCalenderStudentViewModel> viewModelProvider;

  public AcademicCalenderStudentModule_ProvideAcademicCalendarAdapterFactory(
      Provider<AcademicCalenderStudentViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public AcademicCalenderStudentAdapter get() {
    return provideAcademicCalendarAdapter(viewModelProvider.get());
  }

  public static AcademicCalenderStudentModule_ProvideAcademicCalendarAdapterFactory create(
      Provider<AcademicCalenderStudentViewModel> viewModelProvider) {
    return new AcademicCalenderStudentModule_ProvideAcademicCalendarAdapterFactory(viewModelProvider);
  }

  public static AcademicCalenderStudentAdapter provideAcademicCalendarAdapter(
      AcademicCalenderStudentViewModel viewModel) {
    // No module instance is needed because the module method is static. A null return throws
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(AcademicCalenderStudentModule.provideAcademicCalendarAdapter(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
