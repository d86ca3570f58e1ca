/*
 * Fills the injected fields of an OutboxFragment from three Providers. injectMembers resolves each
 * provider once per call and writes the Android injector first, then the String passed to
 * BaseFragment_MembersInjector.injectSetDummy, then the OutboxViewModel. create and the
 * constructor only store the providers.
 */
package com.dratelin.mailbox.outbox;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class OutboxFragment_MembersInjector implements MembersInjector<OutboxFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<OutboxViewModel> viewModelProvider;

  public OutboxFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<OutboxViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<OutboxFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<OutboxViewModel> viewModelProvider) {
    return new OutboxFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(OutboxFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    // The view model is set last, after the two base-level injections, so the providers' get()
    // calls always happen in this fixed order.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(OutboxFragment instance, OutboxViewModel viewModel) {
    // The field is assigned directly, so OutboxFragment.viewModel must stay visible within this
    // package; making it private would stop this line compiling.
    instance.viewModel = viewModel;
  }
}
