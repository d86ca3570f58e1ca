/*
 * Supplies an AcademicCalenderStudentViewModel through AcademicCalenderStudentModule.Companion's
 * provideViewModel, using a Fragment and an AcademicCalendarViewModelFactory taken from providers.
 * get() reads both providers and passes them to the static provideViewModel, which rejects a null
 * result.
 */
package com.dratelin.calendar.student;

import androidx.fragment.app.Fragment;

import com.dratelin.calendar.AcademicCalendarViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AcademicCalenderStudentModule_Companion_ProvideViewModelFactory implements Factory<AcademicCalenderStudentViewModel> {
  private final AcademicCalenderStudentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<AcademicCalendarViewModelFactory> factoryProvider;

  public AcademicCalenderStudentModule_Companion_ProvideViewModelFactory(
      AcademicCalenderStudentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<AcademicCalendarViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AcademicCalenderStudentViewModel get() {
    // The fragment provider is read before the factory provider on each call; nothing is cached
    // here.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static AcademicCalenderStudentModule_Companion_ProvideViewModelFactory create(
      AcademicCalenderStudentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<AcademicCalendarViewModelFactory> factoryProvider) {
    return new AcademicCalenderStudentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static AcademicCalenderStudentViewModel provideViewModel(
      AcademicCalenderStudentModule.Companion instance, Fragment fragment,
      AcademicCalendarViewModelFactory factory) {
    // A null result from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
