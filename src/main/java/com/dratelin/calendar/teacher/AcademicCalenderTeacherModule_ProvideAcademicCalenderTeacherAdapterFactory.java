/*
 * Fills the same role as the Companion adapter factory, but calls the static
 * provideAcademicCalenderTeacherAdapter on AcademicCalenderTeacherModule itself. For that reason
 * it stores no module instance and keeps only the view-model provider.
 */
package com.dratelin.calendar.teacher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AcademicCalenderTeacherModule_ProvideAcademicCalenderTeacherAdapterFactory implements Factory<AcademicCalenderTeacherAdapter> {
  private final Provider<AcademicCalenderTeacherViewModel> viewModelProvider;

  public AcademicCalenderTeacherModule_ProvideAcademicCalenderTeacherAdapterFactory(
      Provider<AcademicCalenderTeacherViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public AcademicCalenderTeacherAdapter get() {
    return provideAcademicCalenderTeacherAdapter(viewModelProvider.get());
  }

  public static AcademicCalenderTeacherModule_ProvideAcademicCalenderTeacherAdapterFactory create(
      Provider<AcademicCalenderTeacherViewModel> viewModelProvider) {
    return new AcademicCalenderTeacherModule_ProvideAcademicCalenderTeacherAdapterFactory(viewModelProvider);
  }

  public static AcademicCalenderTeacherAdapter provideAcademicCalenderTeacherAdapter(
      AcademicCalenderTeacherViewModel viewModel) {
    // A null return from the module method triggers a NullPointerException with this message;
    // otherwise the adapter is returned unchanged.
    return Preconditions.checkNotNull(AcademicCalenderTeacherModule.provideAcademicCalenderTeacherAdapter(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
