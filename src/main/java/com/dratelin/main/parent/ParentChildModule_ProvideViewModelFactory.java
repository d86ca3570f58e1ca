/*
 * Supplies a ParentChildViewModel through the static ParentChildModule.provideViewModel, so it
 * keeps only the activity and factory providers and no module instance. Both providers are asked
 * each time get() runs.
 */
package com.dratelin.main.parent;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParentChildModule_ProvideViewModelFactory implements Factory<ParentChildViewModel> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<ParentChildViewModelFactory> factoryProvider;

  public ParentChildModule_ProvideViewModelFactory(Provider<AppCompatActivity> activityProvider,
      Provider<ParentChildViewModelFactory> factoryProvider) {
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ParentChildViewModel get() {
    return provideViewModel(activityProvider.get(), factoryProvider.get());
  }

  public static ParentChildModule_ProvideViewModelFactory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<ParentChildViewModelFactory> factoryProvider) {
    return new ParentChildModule_ProvideViewModelFactory(activityProvider, factoryProvider);
  }

  /**
   * Static path shared with get(). A null from the module method throws here with the message
   * below instead of being handed to the requester.
   */
  public static ParentChildViewModel provideViewModel(AppCompatActivity activity,
      ParentChildViewModelFactory factory) {
    return Preconditions.checkNotNull(ParentChildModule.provideViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
