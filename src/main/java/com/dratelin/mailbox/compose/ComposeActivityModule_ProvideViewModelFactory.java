/*
 * Supplies a ComposeViewModel to the injection graph through the static
 * ComposeActivityModule.provideViewModel, so it holds no module instance. Each get call pulls the
 * activity and MailboxViewModelFactory from their providers and passes them to the static helper.
 */
package com.dratelin.mailbox.compose;

import androidx.appcompat.app.AppCompatActivity;

import com.dratelin.mailbox.MailboxViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComposeActivityModule_ProvideViewModelFactory implements Factory<ComposeViewModel> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<MailboxViewModelFactory> factoryProvider;

  public ComposeActivityModule_ProvideViewModelFactory(Provider<AppCompatActivity> activityProvider,
      Provider<MailboxViewModelFactory> factoryProvider) {
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ComposeViewModel get() {
    // Both providers are queried on every call, so no view model is reused by this factory itself.
    return provideViewModel(activityProvider.get(), factoryProvider.get());
  }

  public static ComposeActivityModule_ProvideViewModelFactory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<MailboxViewModelFactory> factoryProvider) {
    return new ComposeActivityModule_ProvideViewModelFactory(activityProvider, factoryProvider);
  }

  public static ComposeViewModel provideViewModel(AppCompatActivity activity,
      MailboxViewModelFactory factory) {
    // A null from the module method becomes a NullPointerException here rather than reaching the
    // injected field.
    return Preconditions.checkNotNull(ComposeActivityModule.provideViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
