/*
 * Fills the injectable fields of an OtherRolesHomeFragment from four providers. injectMembers
 * delegates the android injector and the two String values to the injectors of other classes, then
 * sets the view model itself. Every provider is queried once per injectMembers call, so injecting
 * the same fragment twice fetches, and overwrites with, new values.
 */
package com.dratelin.home.other;

import com.dratelin.core.fragments.BaseBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class OtherRolesHomeFragment_MembersInjector implements MembersInjector<OtherRolesHomeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Supplies the String passed to BaseFragment_MembersInjector.injectSetDummy.
   */
  private final Provider<String> setDummyProvider;

  /**
   * Supplies the String passed to BaseBindingFragment_MembersInjector.injectSetDummy4.
   */
  private final Provider<String> setDummy4Provider;

  /**
   * Its get() is where the view model is resolved, for example through one of the provideViewModel
   * factories, at the moment injection runs.
   */
  private final Provider<OtherRolesHomeViewModel> viewModelProvider;

  public OtherRolesHomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> setDummyProvider,
      Provider<String> setDummy4Provider,
      Provider<OtherRolesHomeViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.setDummyProvider = setDummyProvider;
    this.setDummy4Provider = setDummy4Provider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<OtherRolesHomeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> setDummyProvider,
      Provider<String> setDummy4Provider,
      Provider<OtherRolesHomeViewModel> viewModelProvider) {
    return new OtherRolesHomeFragment_MembersInjector(androidInjectorProvider, setDummyProvider, setDummy4Provider, viewModelProvider);
  }

  @Override
  public void injectMembers(OtherRolesHomeFragment instance) {
    // The android injector, setDummy and setDummy4 are set before the fragment's own viewModel.
    // The viewModel provider is therefore resolved last.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, setDummyProvider.get());
    BaseBindingFragment_MembersInjector.injectSetDummy4(instance, setDummy4Provider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Public and static so the same assignment can be reused without constructing an injector.
   */
  public static void injectViewModel(OtherRolesHomeFragment instance,
      OtherRolesHomeViewModel viewModel) {
    // This writes the field directly, so viewModel on OtherRolesHomeFragment cannot be private,
    // and changing its visibility would break this line.
    instance.viewModel = viewModel;
  }
}
