/*
 * Supplies a MailboxDetailsViewModel to Dagger through the static
 * MailboxDetailsFragmentModule.provideViewModel, so unlike the Companion variant it holds no
 * module instance. get() reads a Fragment and a MailboxViewModelFactory from its providers and
 * passes them on, and the static provideViewModel turns a null result into a NullPointerException.
 */
package com.dratelin.mailbox.details;

import androidx.fragment.app.Fragment;

import com.dratelin.mailbox.MailboxViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MailboxDetailsFragmentModule_ProvideViewModelFactory implements Factory<MailboxDetailsViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<MailboxViewModelFactory> factoryProvider;

  public MailboxDetailsFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<MailboxViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MailboxDetailsViewModel get() {
    // Nothing is cached here, so each get() reads both providers once and calls the module method
    // again.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static MailboxDetailsFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<MailboxViewModelFactory> factoryProvider) {
    return new MailboxDetailsFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static MailboxDetailsViewModel provideViewModel(Fragment fragment,
      MailboxViewModelFactory factory) {
    return Preconditions.checkNotNull(MailboxDetailsFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
