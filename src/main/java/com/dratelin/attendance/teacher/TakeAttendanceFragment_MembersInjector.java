/*
 * Fills the injectable fields of a TakeAttendanceFragment from three providers. injectMembers runs
 * in a fixed order: first the Android injector for the DaggerFragment layer, then the BaseFragment
 * dummy string, then this class's own viewModel, so superclass fields are set before the subclass
 * field. Each injectMembers call invokes get() once on every provider.
 */
package com.dratelin.attendance.teacher;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TakeAttendanceFragment_MembersInjector implements MembersInjector<TakeAttendanceFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<TakeAttendanceViewModel> viewModelProvider;

  public TakeAttendanceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<TakeAttendanceViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TakeAttendanceFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<TakeAttendanceViewModel> viewModelProvider) {
    return new TakeAttendanceFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(TakeAttendanceFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(TakeAttendanceFragment instance,
      TakeAttendanceViewModel viewModel) {
    // This is a plain field assignment, so viewModel must be visible to this package. The static
    // form lets other code set the field without building an injector.
    instance.viewModel = viewModel;
  }
}
