/*
 * Fills the injected fields of a TrashFragment from three Providers. injectMembers resolves each
 * provider once per call and writes the Android injector first, then the String passed to
 * BaseFragment_MembersInjector.injectSetDummy, then the TrashViewModel. create and the constructor
 * only store the providers.
 */
package com.dratelin.mailbox.trash;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TrashFragment_MembersInjector implements MembersInjector<TrashFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<TrashViewModel> viewModelProvider;

  public TrashFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<TrashViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TrashFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<TrashViewModel> viewModelProvider) {
    return new TrashFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(TrashFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    // The view model is set last, after the two base-level injections, so the providers are always
    // called in this fixed order.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(TrashFragment instance, TrashViewModel viewModel) {
    // The field is assigned directly, so TrashFragment.viewModel must stay visible within this
    // package; making it private would stop this line compiling.
    instance.viewModel = viewModel;
  }
}
