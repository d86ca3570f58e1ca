/*
 * Sets the injected fields of an EditAttendanceFragment that already exists. injectMembers fills
 * them in a fixed order: the android injector through DaggerFragment's injector, then the dummy
 * string through BaseFragment's injector, then this class's own viewModel field. Each value is
 * taken from its provider at the moment of injection, not when the injector is created.
 */
package com.dratelin.attendance.advisor;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class EditAttendanceFragment_MembersInjector implements MembersInjector<EditAttendanceFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<EditAttendanceViewModel> viewModelProvider;

  public EditAttendanceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<EditAttendanceViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<EditAttendanceFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<EditAttendanceViewModel> viewModelProvider) {
    return new EditAttendanceFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(EditAttendanceFragment instance) {
    // The base classes' static injectors do their own field writes, so this class only has to
    // assign the one field declared on EditAttendanceFragment itself.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(EditAttendanceFragment instance,
      EditAttendanceViewModel viewModel) {
    // This is a plain field write from another class in the same package, so viewModel must have
    // at least package visibility on EditAttendanceFragment.
    instance.viewModel = viewModel;
  }
}
