/*
 * Supplies an OutboxViewModel by passing a Fragment and a MailboxViewModelFactory, each taken from
 * its own Provider, to the provideViewModel method of a stored OutboxFragmentModule.Companion
 * instance. get() resolves both providers on each call and routes through the static
 * provideViewModel, which refuses a null result.
 */
package com.dratelin.mailbox.outbox;

import androidx.fragment.app.Fragment;

import com.dratelin.mailbox.MailboxViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OutboxFragmentModule_Companion_ProvideViewModelFactory implements Factory<OutboxViewModel> {
  /**
   * Receiver of every provideViewModel call made by get(); it is fixed at construction.
   */
  private final OutboxFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<MailboxViewModelFactory> factoryProvider;

  public OutboxFragmentModule_Companion_ProvideViewModelFactory(OutboxFragmentModule.Companion module,
      Provider<Fragment> fragmentProvider, Provider<MailboxViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public OutboxViewModel get() {
    // Nothing is cached here: every get() asks both providers again and calls the module again, so
    // whether callers share one view model depends on the module and the providers.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static OutboxFragmentModule_Companion_ProvideViewModelFactory create(OutboxFragmentModule.Companion module,
      Provider<Fragment> fragmentProvider, Provider<MailboxViewModelFactory> factoryProvider) {
    return new OutboxFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static OutboxViewModel provideViewModel(OutboxFragmentModule.Companion instance, Fragment fragment,
      MailboxViewModelFactory factory) {
    // A null from the module method throws NullPointerException with this message instead of
    // reaching the injection site.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
