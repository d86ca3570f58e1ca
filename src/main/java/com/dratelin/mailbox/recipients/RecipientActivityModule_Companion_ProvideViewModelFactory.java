/*
 * Supplies a RecipientViewModel by giving an AppCompatActivity and a MailboxViewModelFactory, each
 * taken from its own Provider, to the provideViewModel method of a stored
 * RecipientActivityModule.Companion instance. get() resolves both providers on each call and goes
 * through the static provideViewModel, which refuses a null result.
 */
package com.dratelin.mailbox.recipients;

import androidx.appcompat.app.AppCompatActivity;

import com.dratelin.mailbox.MailboxViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecipientActivityModule_Companion_ProvideViewModelFactory implements Factory<RecipientViewModel> {
  private final RecipientActivityModule.Companion module;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<MailboxViewModelFactory> factoryProvider;

  public RecipientActivityModule_Companion_ProvideViewModelFactory(RecipientActivityModule.Companion module,
      Provider<AppCompatActivity> activityProvider, Provider<MailboxViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RecipientViewModel get() {
    // Nothing is cached here: every get() asks both providers again and calls the module again.
    return provideViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static RecipientActivityModule_Companion_ProvideViewModelFactory create(RecipientActivityModule.Companion module,
      Provider<AppCompatActivity> activityProvider, Provider<MailboxViewModelFactory> factoryProvider) {
    return new RecipientActivityModule_Companion_ProvideViewModelFactory(module, activityProvider, factoryProvider);
  }

  public static RecipientViewModel provideViewModel(RecipientActivityModule.Companion instance, AppCompatActivity activity,
      MailboxViewModelFactory factory) {
    // A null from the module method throws NullPointerException carrying this message rather than
    // being passed on to the activity.
    return Preconditions.checkNotNull(instance.provideViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
