/*
 * Supplies AcademicCalenderTeacherAdapter instances to Dagger by calling the adapter method on the
 * module's Companion object, which is held in a field. get() asks the view-model provider for a
 * value on every call and hands it to the static helper. That helper runs the Companion method and
 * rejects a null result.
 */
package com.dratelin.calendar.teacher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AcademicCalenderTeacherModule_Companion_ProvideAcademicCalenderTeacherAdapterFactory implements Factory<AcademicCalenderTeacherAdapter> {
  private final AcademicCalenderTeacherModule.Companion module;

  private final Provider<AcademicCalenderTeacherViewModel> viewModelProvider;

  public AcademicCalenderTeacherModule_Companion_ProvideAcademicCalenderTeacherAdapterFactory(
      AcademicCalenderTeacherModule.Companion module,
      Provider<AcademicCalenderTeacherViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public AcademicCalenderTeacherAdapter get() {
    return provideAcademicCalenderTeacherAdapter(module, viewModelProvider.get());
  }

  public static AcademicCalenderTeacherModule_Companion_ProvideAcademicCalenderTeacherAdapterFactory create(
      AcademicCalenderTeacherModule.Companion module,
      Provider<AcademicCalenderTeacherViewModel> viewModelProvider) {
    return new AcademicCalenderTeacherModule_Companion_ProvideAcademicCalenderTeacherAdapterFactory(module, viewModelProvider);
  }

  public static AcademicCalenderTeacherAdapter provideAcademicCalenderTeacherAdapter(
      AcademicCalenderTeacherModule.Companion instance,
      AcademicCalenderTeacherViewModel viewModel) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
    // Companion method returns null, so a null adapter fails here instead of being passed on to
    // whatever requested it.
    return Preconditions.checkNotNull(instance.provideAcademicCalenderTeacherAdapter(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
