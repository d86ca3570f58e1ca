/*
 * Fills the injectable members of AttendanceFragment in a fixed order. The injector for Android
 * components comes first, then the string passed to BaseFragment's setDummy hook, and last the
 * attendance view model. The view model is written straight into the fragment's viewModel field by
 * injectViewModel. Every injectMembers call reads all three providers again.
 */
package com.dratelin.attendance;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AttendanceFragment_MembersInjector implements MembersInjector<AttendanceFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Supplies the String passed to BaseFragment's setDummy hook.
   */
  private final Provider<String> dummyProvider;

  /**
   * Yields the view model assigned to the fragment; whether two fragments share one instance
   * depends on this provider's scope.
   */
  private final Provider<AttendanceViewModel> viewModelProvider;

  public AttendanceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<AttendanceViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AttendanceFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<AttendanceViewModel> viewModelProvider) {
    return new AttendanceFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(AttendanceFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    // The view model is set last, after the base-class members, so it lands only once those are in
    // place.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Public and static so other graph code can set the field without building an injector. It
   * writes the field directly, so AttendanceFragment.viewModel must stay visible to this package
   * and not be private.
   */
  public static void injectViewModel(AttendanceFragment instance, AttendanceViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
