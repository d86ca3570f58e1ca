/*
 * Supplies a TrashViewModel by passing a Fragment and a MailboxViewModelFactory, drawn from their
 * Providers, to the static TrashFragmentModule.provideViewModel; no module instance is held.
 */
package com.dratelin.mailbox.trash;

import androidx.fragment.app.Fragment;

import com.dratelin.mailbox.MailboxViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrashFragmentModule_ProvideViewModelFactory implements Factory<TrashViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<MailboxViewModelFactory> factoryProvider;

  public TrashFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<MailboxViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public TrashViewModel get() {
    // Each get() resolves both providers again and calls the module again, with nothing cached
    // here.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static TrashFragmentModule_ProvideViewModelFactory create(Provider<Fragment> fragmentProvider,
      Provider<MailboxViewModelFactory> factoryProvider) {
    return new TrashFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  /**
   * Takes arguments that are already resolved, so get() and any direct caller go through the same
   * null check.
   */
  public static TrashViewModel provideViewModel(Fragment fragment, MailboxViewModelFactory factory) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(TrashFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
