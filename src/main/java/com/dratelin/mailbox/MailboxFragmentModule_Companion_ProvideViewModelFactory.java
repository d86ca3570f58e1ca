/*
 * Supplies a MailboxViewModel to Dagger. get() pulls a Fragment and a MailboxViewModelFactory from
 * their providers and passes both to provideViewModel on the module's Companion instance,
 * rejecting a null result.
 */
package com.dratelin.mailbox;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MailboxFragmentModule_Companion_ProvideViewModelFactory implements Factory<MailboxViewModel> {
  /**
   * The Companion instance whose provideViewModel does the actual construction.
   */
  private final MailboxFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<MailboxViewModelFactory> factoryProvider;

  public MailboxFragmentModule_Companion_ProvideViewModelFactory(
      MailboxFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<MailboxViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MailboxViewModel get() {
    // Each call reads both providers again and calls the module again; nothing is cached here.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static MailboxFragmentModule_Companion_ProvideViewModelFactory create(
      MailboxFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<MailboxViewModelFactory> factoryProvider) {
    return new MailboxFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static MailboxViewModel provideViewModel(MailboxFragmentModule.Companion instance,
      Fragment fragment, MailboxViewModelFactory factory) {
    // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message if the
    // companion method returns null.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
