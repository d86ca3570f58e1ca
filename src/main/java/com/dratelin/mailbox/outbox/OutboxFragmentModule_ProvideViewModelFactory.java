/*
 * Supplies an OutboxViewModel by passing a Fragment and a MailboxViewModelFactory, drawn from
 * their Providers, to the static OutboxFragmentModule.provideViewModel; no module instance is
 * held.
 */
package com.dratelin.mailbox.outbox;

import androidx.fragment.app.Fragment;

import com.dratelin.mailbox.MailboxViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OutboxFragmentModule_ProvideViewModelFactory implements Factory<OutboxViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<MailboxViewModelFactory> factoryProvider;

  public OutboxFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<MailboxViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public OutboxViewModel get() {
    // Each get() resolves both providers again and calls the module again, with no caching in this
    // class.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static OutboxFragmentModule_ProvideViewModelFactory create(Provider<Fragment> fragmentProvider,
      Provider<MailboxViewModelFactory> factoryProvider) {
    return new OutboxFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  /**
   * Takes arguments that are already resolved, so get() and any direct caller go through the same
   * null check.
   */
  public static OutboxViewModel provideViewModel(Fragment fragment, MailboxViewModelFactory factory) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(OutboxFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
