/*
 * Supplies a ComposeViewModel to the injection graph by calling provideViewModel on a
 * ComposeActivityModule.Companion instance. The activity and the MailboxViewModelFactory come from
 * providers that are asked again on every get call, and the result is checked for null before it
 * is returned.
 */
package com.dratelin.mailbox.compose;

import androidx.appcompat.app.AppCompatActivity;

import com.dratelin.mailbox.MailboxViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComposeActivityModule_Companion_ProvideViewModelFactory implements Factory<ComposeViewModel> {
  private final ComposeActivityModule.Companion module;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<MailboxViewModelFactory> factoryProvider;

  public ComposeActivityModule_Companion_ProvideViewModelFactory(
      ComposeActivityModule.Companion module, Provider<AppCompatActivity> activityProvider,
      Provider<MailboxViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ComposeViewModel get() {
    // Nothing is cached here, so every get call runs the companion's provideViewModel again with
    // the values the two providers hand back at that moment.
    return provideViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static ComposeActivityModule_Companion_ProvideViewModelFactory create(
      ComposeActivityModule.Companion module, Provider<AppCompatActivity> activityProvider,
      Provider<MailboxViewModelFactory> factoryProvider) {
    return new ComposeActivityModule_Companion_ProvideViewModelFactory(module, activityProvider, factoryProvider);
  }

  public static ComposeViewModel provideViewModel(ComposeActivityModule.Companion instance,
      AppCompatActivity activity, MailboxViewModelFactory factory) {
    // If the module method returns null, Preconditions.checkNotNull throws a NullPointerException
    // with this message instead of passing null to the caller.
    return Preconditions.checkNotNull(instance.provideViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
