/*
 * Produces AcademicCalenderTeacherViewModel by passing a Fragment and an
 * AcademicCalendarViewModelFactory, both fetched fresh from their providers on each get(), into
 * the static provideViewModel of AcademicCalenderTeacherModule. Unlike the Companion variant, it
 * holds no module reference.
 */
package com.dratelin.calendar.teacher;

import androidx.fragment.app.Fragment;

import com.dratelin.calendar.AcademicCalendarViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AcademicCalenderTeacherModule_ProvideViewModelFactory implements Factory<AcademicCalenderTeacherViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AcademicCalendarViewModelFactory> factoryProvider;

  public AcademicCalenderTeacherModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<AcademicCalendarViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AcademicCalenderTeacherViewModel get() {
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static AcademicCalenderTeacherModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<AcademicCalendarViewModelFactory> factoryProvider) {
    return new AcademicCalenderTeacherModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static AcademicCalenderTeacherViewModel provideViewModel(Fragment fragment,
      AcademicCalendarViewModelFactory factory) {
    // Throws a NullPointerException with this message if the module returns null, so a caller
    // going through this path never receives a null view model.
    return Preconditions.checkNotNull(AcademicCalenderTeacherModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
