/*
 * Fills the injectable fields of a MailboxDetailsFragment from four providers. injectMembers reads
 * each provider exactly once and assigns the values in a fixed order. The Android injector is set
 * at the DaggerFragment level, then the BaseFragment and BaseBindingFragment String members, and
 * last the fragment's own viewModel.
 */
package com.dratelin.mailbox.details;

import com.dratelin.core.fragments.BaseBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MailboxDetailsFragment_MembersInjector implements MembersInjector<MailboxDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  /**
   * Second String provider, routed to the BaseBindingFragment member rather than the BaseFragment
   * one. Both providers have the type String, so swapping them here or in the constructor would
   * silently cross the two values.
   */
  private final Provider<String> dummyProvider2;

  private final Provider<MailboxDetailsViewModel> viewModelProvider;

  public MailboxDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<MailboxDetailsViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.dummyProvider2 = dummyProvider2;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MailboxDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<MailboxDetailsViewModel> viewModelProvider) {
    return new MailboxDetailsFragment_MembersInjector(androidInjectorProvider, dummyProvider, dummyProvider2, viewModelProvider);
  }

  @Override
  public void injectMembers(MailboxDetailsFragment instance) {
    // Supertype members are set before the subclass field, following Dagger's rule of injecting
    // superclass members first.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseBindingFragment_MembersInjector.injectSetDummy4(instance, dummyProvider2.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(MailboxDetailsFragment instance,
      MailboxDetailsViewModel viewModel) {
    // The field is assigned directly, so viewModel must stay non-private and visible from this
    // package.
    instance.viewModel = viewModel;
  }
}
