/*
 * Dagger factory that builds the MultiSelectionViewModel through the static
 * MultiSelectionActivityModule.provideViewModel. Each get call resolves the activity and the view
 * model factory from their providers, in that order, and passes them on. It holds no module
 * instance.
 */
package com.dratelin.selection;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MultiSelectionActivityModule_ProvideViewModelFactory implements Factory<MultiSelectionViewModel> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<MultiSelectionViewModelFactory> factoryProvider;

  public MultiSelectionActivityModule_ProvideViewModelFactory(
      Provider<AppCompatActivity> activityProvider,
      Provider<MultiSelectionViewModelFactory> factoryProvider) {
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MultiSelectionViewModel get() {
    return provideViewModel(activityProvider.get(), factoryProvider.get());
  }

  public static MultiSelectionActivityModule_ProvideViewModelFactory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<MultiSelectionViewModelFactory> factoryProvider) {
    return new MultiSelectionActivityModule_ProvideViewModelFactory(activityProvider, factoryProvider);
  }

  public static MultiSelectionViewModel provideViewModel(AppCompatActivity activity,
      MultiSelectionViewModelFactory factory) {
    // The result is checked before return: null becomes a NullPointerException with the message
    // below, so callers of get or of this method never receive null.
    MultiSelectionViewModel instance = MultiSelectionActivityModule.provideViewModel(activity, factory);
    return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
  }
}
