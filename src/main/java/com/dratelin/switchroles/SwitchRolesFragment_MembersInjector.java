/*
 * Fills the injectable fields of a SwitchRolesFragment from three providers. injectMembers sets
 * the Android injector and the dummy string through the parent classes' injectors, then the view
 * model through injectViewModel. Each provider is read once per injectMembers call.
 */
package com.dratelin.switchroles;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SwitchRolesFragment_MembersInjector
    implements MembersInjector<SwitchRolesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<SwitchRolesViewModel> viewModelProvider;

  public SwitchRolesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider,
      Provider<SwitchRolesViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SwitchRolesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider,
      Provider<SwitchRolesViewModel> viewModelProvider) {
    return new SwitchRolesFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SwitchRolesFragment instance) {
    // Parent-class fields are set first, in the order DaggerFragment then BaseFragment, before
    // this class's own field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    // The view model comes from its provider on each call, so injecting twice may assign a
    // different instance.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SwitchRolesFragment instance,
      SwitchRolesViewModel viewModel) {
    // Writes the field directly, so viewModel must stay reachable from this package.
    instance.viewModel = viewModel;
  }
}
