/*
 * Fills an AcademicCalenderStudentFragment's injected members from four providers. injectMembers
 * first sets the members the fragment inherits: the Android injector, through DaggerFragment's
 * injector, and a String, through BaseFragment's setter. It then assigns the fragment's own
 * viewModel and adapter fields directly. Each provider's get() is called once per injection, so
 * whether a fragment shares instances depends on how those providers are scoped.
 */
package com.dratelin.calendar.student;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AcademicCalenderStudentFragment_MembersInjector implements MembersInjector<AcademicCalenderStudentFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<AcademicCalenderStudentViewModel> viewModelProvider;

  private final Provider<AcademicCalenderStudentAdapter> adapterProvider;

  public AcademicCalenderStudentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider,
      Provider<AcademicCalenderStudentViewModel> viewModelProvider,
      Provider<AcademicCalenderStudentAdapter> adapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<AcademicCalenderStudentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider,
      Provider<AcademicCalenderStudentViewModel> viewModelProvider,
      Provider<AcademicCalenderStudentAdapter> adapterProvider) {
    return new AcademicCalenderStudentFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider, adapterProvider);
  }

  @Override
  public void injectMembers(AcademicCalenderStudentFragment instance) {
    // Inherited members are set before the fragment's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible to this package and must not be
   * private.
   */
  public static void injectViewModel(AcademicCalenderStudentFragment instance,
      AcademicCalenderStudentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAdapter(AcademicCalenderStudentFragment instance,
      AcademicCalenderStudentAdapter adapter) {
    instance.adapter = adapter;
  }
}
