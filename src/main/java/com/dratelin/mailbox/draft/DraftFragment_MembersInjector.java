/*
 * Fills the injectable fields of a DraftFragment from three providers. injectMembers reads each
 * provider once and assigns the values in a fixed order. The Android injector is set at the
 * DaggerFragment level, then the BaseFragment String member, and last the fragment's own
 * viewModel. Unlike the mailbox details injector, it sets no BaseBindingFragment member.
 */
package com.dratelin.mailbox.draft;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DraftFragment_MembersInjector implements MembersInjector<DraftFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<DraftViewModel> viewModelProvider;

  public DraftFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<DraftViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DraftFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<DraftViewModel> viewModelProvider) {
    return new DraftFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(DraftFragment instance) {
    // Supertype members go first, following Dagger's rule of injecting superclass members before
    // subclass ones.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(DraftFragment instance, DraftViewModel viewModel) {
    // The field is written directly, so viewModel must stay non-private and visible in this
    // package.
    instance.viewModel = viewModel;
  }
}
