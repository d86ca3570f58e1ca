/*
 * Supplies an InboxViewModel to Dagger by calling provideViewModel on a held
 * InboxFragmentModule.Companion instance. get() reads a Fragment and a MailboxViewModelFactory
 * from its providers. It passes them, with that instance, to the static provideViewModel, which
 * refuses a null result.
 */
package com.dratelin.mailbox.inbox;

import androidx.fragment.app.Fragment;

import com.dratelin.mailbox.MailboxViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InboxFragmentModule_Companion_ProvideViewModelFactory implements Factory<InboxViewModel> {
  private final InboxFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<MailboxViewModelFactory> factoryProvider;

  public InboxFragmentModule_Companion_ProvideViewModelFactory(
      InboxFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<MailboxViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public InboxViewModel get() {
    // Both providers are read on every call, so whether the Fragment or factory is shared across
    // calls depends on their own scoping.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static InboxFragmentModule_Companion_ProvideViewModelFactory create(
      InboxFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<MailboxViewModelFactory> factoryProvider) {
    return new InboxFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static InboxViewModel provideViewModel(InboxFragmentModule.Companion instance,
      Fragment fragment, MailboxViewModelFactory factory) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
