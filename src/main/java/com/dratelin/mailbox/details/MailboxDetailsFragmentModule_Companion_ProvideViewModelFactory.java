/*
 * Supplies a MailboxDetailsViewModel to Dagger by calling provideViewModel on a held
 * MailboxDetailsFragmentModule.Companion instance. The constructor and create only store
 * references. get() reads a Fragment and a MailboxViewModelFactory from its two providers and
 * hands them to the static provideViewModel, which refuses a null result.
 */
package com.dratelin.mailbox.details;

import androidx.fragment.app.Fragment;

import com.dratelin.mailbox.MailboxViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MailboxDetailsFragmentModule_Companion_ProvideViewModelFactory implements Factory<MailboxDetailsViewModel> {
  private final MailboxDetailsFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<MailboxViewModelFactory> factoryProvider;

  public MailboxDetailsFragmentModule_Companion_ProvideViewModelFactory(
      MailboxDetailsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<MailboxViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MailboxDetailsViewModel get() {
    // Both providers are read on every call, so whether the Fragment or factory is shared between
    // calls depends on how those providers scope their values.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static MailboxDetailsFragmentModule_Companion_ProvideViewModelFactory create(
      MailboxDetailsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<MailboxViewModelFactory> factoryProvider) {
    return new MailboxDetailsFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static MailboxDetailsViewModel provideViewModel(
      MailboxDetailsFragmentModule.Companion instance, Fragment fragment,
      MailboxViewModelFactory factory) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this message
    // rather than letting null reach the injection site.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
