/*
 * Injects a CoursesFragment. The Android injector and setDummy are set through the DaggerFragment
 * and BaseFragment helpers, and then the CoursesViewModel is written straight into the fragment's
 * viewModel field. Each provider is read once per injectMembers call, in that order.
 */
package com.dratelin.courses;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CoursesFragment_MembersInjector implements MembersInjector<CoursesFragment> {
  private final Provider<CoursesViewModel> viewModelProvider;

  public CoursesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<CoursesViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  public static MembersInjector<CoursesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<CoursesViewModel> viewModelProvider) {
    return new CoursesFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(CoursesFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    com.dratelin.core.fragments.BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    // Runs last, after the inherited members are in place.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns the field directly rather than through a setter, so viewModel must stay non-private in
   * this package. Making it private or renaming it breaks this line.
   */
  public static void injectViewModel(CoursesFragment instance, CoursesViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
