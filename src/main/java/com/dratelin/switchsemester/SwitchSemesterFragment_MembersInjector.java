/*
 * Fills the injectable members of a SwitchSemesterFragment in a fixed order. The Android injector
 * from the DaggerFragment base goes first, then the value passed to BaseFragment's setDummy, then
 * the fragment's own viewModel field. Each provider is read once per injectMembers call.
 */
package com.dratelin.switchsemester;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SwitchSemesterFragment_MembersInjector implements MembersInjector<SwitchSemesterFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Supplies the String that injectSetDummy hands to the fragment.
   */
  private final Provider<String> dummyProvider;

  private final Provider<SwitchSemesterViewModel> viewModelProvider;

  public SwitchSemesterFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<SwitchSemesterViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SwitchSemesterFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<SwitchSemesterViewModel> viewModelProvider) {
    return new SwitchSemesterFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SwitchSemesterFragment instance) {
    // Base-class members are set before the fragment's own field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    // Runs last, after both base-class injections have finished.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SwitchSemesterFragment instance,
      SwitchSemesterViewModel viewModel) {
    // Writes the field directly, so viewModel must stay non-private and visible from this package.
    instance.viewModel = viewModel;
  }
}
