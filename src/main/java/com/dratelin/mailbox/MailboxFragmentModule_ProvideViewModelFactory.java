/*
 * Supplies a MailboxViewModel to Dagger by calling the static
 * MailboxFragmentModule.provideViewModel with a Fragment and a MailboxViewModelFactory taken from
 * two providers. Unlike the Companion variant, it needs no module instance.
 */
package com.dratelin.mailbox;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MailboxFragmentModule_ProvideViewModelFactory implements Factory<MailboxViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<MailboxViewModelFactory> factoryProvider;

  public MailboxFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<MailboxViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MailboxViewModel get() {
    // Fresh values are fetched from both providers on every call.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static MailboxFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<MailboxViewModelFactory> factoryProvider) {
    return new MailboxFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static MailboxViewModel provideViewModel(Fragment fragment,
      MailboxViewModelFactory factory) {
    // A null from the module method becomes a NullPointerException carrying this message, rather
    // than a null view model.
    return Preconditions.checkNotNull(MailboxFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
