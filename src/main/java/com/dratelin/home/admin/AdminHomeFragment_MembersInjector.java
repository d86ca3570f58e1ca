/*
 * Fills the injectable fields of an AdminHomeFragment. injectMembers asks each of the four
 * providers once per call and writes the values from supertype to subtype. It sets the Android
 * injector through DaggerFragment's injector, the dummy string through BaseFragment's and the
 * dummy4 string through BaseBindingFragment's. The view model is assigned directly and last.
 * Callers should run injectMembers before the fragment reads viewModel.
 */
package com.dratelin.home.admin;

import com.dratelin.core.fragments.BaseBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AdminHomeFragment_MembersInjector implements MembersInjector<AdminHomeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<String> dummy4Provider;

  private final Provider<AdminHomeViewModel> viewModelProvider;

  public AdminHomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummy4Provider,
      Provider<AdminHomeViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.dummy4Provider = dummy4Provider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AdminHomeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummy4Provider,
      Provider<AdminHomeViewModel> viewModelProvider) {
    return new AdminHomeFragment_MembersInjector(androidInjectorProvider, dummyProvider, dummy4Provider, viewModelProvider);
  }

  @Override
  public void injectMembers(AdminHomeFragment instance) {
    // Inherited members are set through static helpers on the injectors of the classes that
    // declare them, in order from DaggerFragment down to BaseBindingFragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseBindingFragment_MembersInjector.injectSetDummy4(instance, dummy4Provider.get());
    // The fragment's own field comes after every inherited one, so all supertype members are
    // already in place when viewModel is assigned.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * This writes the field directly, so AdminHomeFragment.viewModel must be visible in this
   * package. Being static, it can be called without building an injector.
   */
  public static void injectViewModel(AdminHomeFragment instance, AdminHomeViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
