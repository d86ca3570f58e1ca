/*
 * Builds AcademicCalenderTeacherViewModel for Dagger from a Fragment and an
 * AcademicCalendarViewModelFactory by delegating to provideViewModel on the module's Companion
 * instance. Both providers are queried on each get(), fragment first and then factory. The result
 * passes through a non-null check before it is returned.
 */
package com.dratelin.calendar.teacher;

import androidx.fragment.app.Fragment;

import com.dratelin.calendar.AcademicCalendarViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AcademicCalenderTeacherModule_Companion_ProvideViewModelFactory implements Factory<AcademicCalenderTeacherViewModel> {
  private final AcademicCalenderTeacherModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<AcademicCalendarViewModelFactory> factoryProvider;

  public AcademicCalenderTeacherModule_Companion_ProvideViewModelFactory(
      AcademicCalenderTeacherModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<AcademicCalendarViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AcademicCalenderTeacherViewModel get() {
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static AcademicCalenderTeacherModule_Companion_ProvideViewModelFactory create(
      AcademicCalenderTeacherModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<AcademicCalendarViewModelFactory> factoryProvider) {
    return new AcademicCalenderTeacherModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  /**
   * Being static, this lets a caller that already holds a fragment and a factory skip the
   * providers entirely. A null from the Companion method raises a NullPointerException with the
   * given message.
   */
  public static AcademicCalenderTeacherViewModel provideViewModel(
      AcademicCalenderTeacherModule.Companion instance, Fragment fragment,
      AcademicCalendarViewModelFactory factory) {
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
