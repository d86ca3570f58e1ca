/*
 * Supplies a RecipientViewModel by passing an AppCompatActivity and a MailboxViewModelFactory,
 * drawn from their Providers, to the static RecipientActivityModule.provideViewModel; no module
 * instance is held.
 */
package com.dratelin.mailbox.recipients;

import androidx.appcompat.app.AppCompatActivity;

import com.dratelin.mailbox.MailboxViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecipientActivityModule_ProvideViewModelFactory implements Factory<RecipientViewModel> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<MailboxViewModelFactory> factoryProvider;

  public RecipientActivityModule_ProvideViewModelFactory(
      Provider<AppCompatActivity> activityProvider, Provider<MailboxViewModelFactory> factoryProvider) {
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RecipientViewModel get() {
    // Each call resolves both providers again, so every get() makes a new call to the module.
    return provideViewModel(activityProvider.get(), factoryProvider.get());
  }

  public static RecipientActivityModule_ProvideViewModelFactory create(
      Provider<AppCompatActivity> activityProvider, Provider<MailboxViewModelFactory> factoryProvider) {
    return new RecipientActivityModule_ProvideViewModelFactory(activityProvider, factoryProvider);
  }

  /**
   * Takes arguments that are already resolved, so get() and direct callers share one null check.
   */
  public static RecipientViewModel provideViewModel(AppCompatActivity activity,
      MailboxViewModelFactory factory) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(RecipientActivityModule.provideViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
