/*
 * Fills the injectable fields of an AddAssignmentFragment. injectMembers takes one value from each
 * of its four providers and passes them, in a fixed order, to the member injectors of
 * DaggerFragment, BaseFragment and BaseBindingFragment, and then to injectViewModel. The providers
 * are kept from construction, so every injectMembers call asks them again rather than reusing
 * earlier values.
 */
package com.dratelin.assignments.add;

import com.dratelin.core.fragments.BaseBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AddAssignmentFragment_MembersInjector implements MembersInjector<AddAssignmentFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Both string providers have the same type, so only their position in the constructor and create
   * tells them apart; swapping those arguments swaps which setter receives which string.
   */
  private final Provider<String> dummyProvider;

  private final Provider<String> dummyProvider2;

  private final Provider<AddAssignmentViewModel> viewModelProvider;

  public AddAssignmentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<AddAssignmentViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.dummyProvider2 = dummyProvider2;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AddAssignmentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<AddAssignmentViewModel> viewModelProvider) {
    return new AddAssignmentFragment_MembersInjector(androidInjectorProvider, dummyProvider, dummyProvider2, viewModelProvider);
  }

  @Override
  public void injectMembers(AddAssignmentFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseBindingFragment_MembersInjector.injectSetDummy4(instance, dummyProvider2.get());
    // The view model is set last, after every inherited member has been filled.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(AddAssignmentFragment instance,
      AddAssignmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
