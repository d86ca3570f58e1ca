/*
 * Fills the injectable fields of an AcademicCalenderTeacherFragment using Dagger. The four
 * providers are captured once at construction, and each injectMembers call pulls one value from
 * every provider and writes it into the fragment. The Android injector and the dummy string go
 * through helpers of the fragment's supertypes, DaggerFragment and BaseFragment. The view model
 * and adapter are assigned by the two static helpers, which can also be called on their own.
 */
package com.dratelin.calendar.teacher;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AcademicCalenderTeacherFragment_MembersInjector implements MembersInjector<AcademicCalenderTeacherFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<AcademicCalenderTeacherViewModel> viewModelProvider;

  private final Provider<AcademicCalenderTeacherAdapter> adapterProvider;

  public AcademicCalenderTeacherFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<AcademicCalenderTeacherViewModel> viewModelProvider,
      Provider<AcademicCalenderTeacherAdapter> adapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<AcademicCalenderTeacherFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<AcademicCalenderTeacherViewModel> viewModelProvider,
      Provider<AcademicCalenderTeacherAdapter> adapterProvider) {
    return new AcademicCalenderTeacherFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider, adapterProvider);
  }

  @Override
  public void injectMembers(AcademicCalenderTeacherFragment instance) {
    // Supertype members are set before the fragment's own fields, so the Android injector and
    // dummy value are in place before the view model and adapter arrive. Each get() runs on every
    // injectMembers call, so whether an instance is shared depends on how that provider is scoped.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectViewModel(AcademicCalenderTeacherFragment instance,
      AcademicCalenderTeacherViewModel viewModel) {
    // This is a direct field write, so the fragment's viewModel and adapter fields cannot be
    // private, and no null check is made here.
    instance.viewModel = viewModel;
  }

  public static void injectAdapter(AcademicCalenderTeacherFragment instance,
      AcademicCalenderTeacherAdapter adapter) {
    instance.adapter = adapter;
  }
}
