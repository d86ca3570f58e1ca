/*
 * Supplies a DraftViewModel to Dagger through the static DraftFragmentModule.provideViewModel,
 * holding only a Fragment provider and a MailboxViewModelFactory provider. get() reads both and
 * delegates to the static provideViewModel, which turns a null result into a NullPointerException.
 */
package com.dratelin.mailbox.draft;

import androidx.fragment.app.Fragment;

import com.dratelin.mailbox.MailboxViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DraftFragmentModule_ProvideViewModelFactory implements Factory<DraftViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<MailboxViewModelFactory> factoryProvider;

  public DraftFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<MailboxViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public DraftViewModel get() {
    // Nothing is cached here, so every get() reads both providers and calls the module method
    // again.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static DraftFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<MailboxViewModelFactory> factoryProvider) {
    return new DraftFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static DraftViewModel provideViewModel(Fragment fragment, MailboxViewModelFactory factory) {
    return Preconditions.checkNotNull(DraftFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
