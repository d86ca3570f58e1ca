/*
 * Fills the injectable fields of an InboxFragment from three providers. injectMembers reads each
 * provider once and assigns the values in a fixed order. The Android injector is set at the
 * DaggerFragment level, then the BaseFragment String member, and last the fragment's own
 * viewModel. Like the draft injector, it sets no BaseBindingFragment member.
 */
package com.dratelin.mailbox.inbox;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class InboxFragment_MembersInjector implements MembersInjector<InboxFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<InboxViewModel> viewModelProvider;

  public InboxFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<InboxViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<InboxFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<InboxViewModel> viewModelProvider) {
    return new InboxFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(InboxFragment instance) {
    // Supertype members go first, following Dagger's rule of injecting superclass members before
    // subclass ones.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(InboxFragment instance, InboxViewModel viewModel) {
    // The field is written directly, so viewModel must stay non-private and visible in this
    // package.
    instance.viewModel = viewModel;
  }
}
