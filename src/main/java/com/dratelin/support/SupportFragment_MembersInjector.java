/*
 * Fills the injectable fields of a SupportFragment from three providers. injectMembers works from
 * the superclass chain down: the Android injector of DaggerFragment first, then the string
 * BaseFragment expects, and last this fragment's own viewModel.
 */
package com.dratelin.support;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SupportFragment_MembersInjector implements MembersInjector<SupportFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<SupportViewModel> viewModelProvider;

  public SupportFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<SupportViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SupportFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<SupportViewModel> viewModelProvider) {
    return new SupportFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SupportFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    // Each call asks viewModelProvider afresh, so whether two fragments share a view model depends
    // on that provider's scope.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SupportFragment instance, SupportViewModel viewModel) {
    // Assigns the field directly, so viewModel in SupportFragment cannot be private; making it
    // private would break this same-package write.
    instance.viewModel = viewModel;
  }
}
