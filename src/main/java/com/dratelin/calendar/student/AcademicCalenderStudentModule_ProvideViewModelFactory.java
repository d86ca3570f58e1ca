/*
 * Supplies an AcademicCalenderStudentViewModel from the static provideViewModel on
 * AcademicCalenderStudentModule. On each get(), it takes the Fragment and the
 * AcademicCalendarViewModelFactory from their providers.
 */
package com.dratelin.calendar.student;

import androidx.fragment.app.Fragment;

import com.dratelin.calendar.AcademicCalendarViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AcademicCalenderStudentModule_ProvideViewModelFactory implements Factory<AcademicCalenderStudentViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AcademicCalendarViewModelFactory> factoryProvider;

  public AcademicCalenderStudentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<AcademicCalendarViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AcademicCalenderStudentViewModel get() {
    // Each call fetches both dependencies again and delegates; this factory keeps no instance
    // between calls.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static AcademicCalenderStudentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<AcademicCalendarViewModelFactory> factoryProvider) {
    return new AcademicCalenderStudentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static AcademicCalenderStudentViewModel provideViewModel(Fragment fragment,
      AcademicCalendarViewModelFactory factory) {
    // checkNotNull converts a null from the module method into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(AcademicCalenderStudentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
