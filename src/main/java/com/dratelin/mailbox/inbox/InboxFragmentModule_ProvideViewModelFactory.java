/*
 * Supplies an InboxViewModel to Dagger through the static InboxFragmentModule.provideViewModel,
 * holding only a Fragment provider and a MailboxViewModelFactory provider. get() reads both and
 * delegates to the static provideViewModel, which turns a null result into a NullPointerException.
 */
package com.dratelin.mailbox.inbox;

import androidx.fragment.app.Fragment;

import com.dratelin.mailbox.MailboxViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InboxFragmentModule_ProvideViewModelFactory implements Factory<InboxViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<MailboxViewModelFactory> factoryProvider;

  public InboxFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<MailboxViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public InboxViewModel get() {
    // Nothing is cached here, so every get() reads both providers and calls the module method
    // again.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static InboxFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<MailboxViewModelFactory> factoryProvider) {
    return new InboxFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static InboxViewModel provideViewModel(Fragment fragment, MailboxViewModelFactory factory) {
    return Preconditions.checkNotNull(InboxFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
