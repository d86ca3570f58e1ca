/*
 * Supplies a TrashViewModel by passing a Fragment and a MailboxViewModelFactory, each taken from
 * its own Provider, to the provideViewModel method of a stored TrashFragmentModule.Companion
 * instance. get() resolves both providers on each call and routes through the static
 * provideViewModel, which refuses a null result.
 */
package com.dratelin.mailbox.trash;

import androidx.fragment.app.Fragment;

import com.dratelin.mailbox.MailboxViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrashFragmentModule_Companion_ProvideViewModelFactory implements Factory<TrashViewModel> {
  /**
   * Receiver of every provideViewModel call made by get(); it is fixed at construction.
   */
  private final TrashFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<MailboxViewModelFactory> factoryProvider;

  public TrashFragmentModule_Companion_ProvideViewModelFactory(TrashFragmentModule.Companion module,
      Provider<Fragment> fragmentProvider, Provider<MailboxViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public TrashViewModel get() {
    // No caching happens here: each get() asks both providers again and calls the module again.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static TrashFragmentModule_Companion_ProvideViewModelFactory create(TrashFragmentModule.Companion module,
      Provider<Fragment> fragmentProvider, Provider<MailboxViewModelFactory> factoryProvider) {
    return new TrashFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static TrashViewModel provideViewModel(TrashFragmentModule.Companion instance, Fragment fragment,
      MailboxViewModelFactory factory) {
    // A null from the module method throws NullPointerException with this message instead of
    // reaching the fragment.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
