/*
 * Supplies an AcademicCalenderStudentAdapter by delegating to provideAcademicCalendarAdapter on an
 * AcademicCalenderStudentModule.Companion instance. Each get() fetches a view model from its
 * provider and passes it in.
 */
package com.dratelin.calendar.student;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AcademicCalenderStudentModule_Companion_ProvideAcademicCalendarAdapterFactory implements Factory<AcademicCalenderStudentAdapter> {
  private final AcademicCalenderStudentModule.Companion module;

  private final Provider<AcademicCalenderStudentViewModel> viewModelProvider;

  public AcademicCalenderStudentModule_Companion_ProvideAcademicCalendarAdapterFactory(
      AcademicCalenderStudentModule.Companion module,
      Provider<AcademicCalenderStudentViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public AcademicCalenderStudentAdapter get() {
    // A new view model lookup and a new module call happen on every get(); this factory caches
    // nothing.
    return provideAcademicCalendarAdapter(module, viewModelProvider.get());
  }

  public static AcademicCalenderStudentModule_Companion_ProvideAcademicCalendarAdapterFactory create(
      AcademicCalenderStudentModule.Companion module,
      Provider<AcademicCalenderStudentViewModel> viewModelProvider) {
    return new AcademicCalenderStudentModule_Companion_ProvideAcademicCalendarAdapterFactory(module, viewModelProvider);
  }

  public static AcademicCalenderStudentAdapter provideAcademicCalendarAdapter(
      AcademicCalenderStudentModule.Companion instance,
      AcademicCalenderStudentViewModel viewModel) {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying this
    // message rather than handing null to the injection site.
    return Preconditions.checkNotNull(instance.provideAcademicCalendarAdapter(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
