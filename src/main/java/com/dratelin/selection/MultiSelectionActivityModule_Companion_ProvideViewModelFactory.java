/*
 * Dagger factory that builds the MultiSelectionViewModel through the module's Companion from the
 * current AppCompatActivity and a MultiSelectionViewModelFactory. Each get call resolves the
 * activity provider first and then the factory provider, then hands both to the static
 * provideViewModel, which code holding both objects can call directly.
 */
package com.dratelin.selection;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MultiSelectionActivityModule_Companion_ProvideViewModelFactory implements Factory<MultiSelectionViewModel> {
  private final MultiSelectionActivityModule.Companion module;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<MultiSelectionViewModelFactory> factoryProvider;

  public MultiSelectionActivityModule_Companion_ProvideViewModelFactory(MultiSelectionActivityModule.Companion module,
      Provider<AppCompatActivity> activityProvider,
      Provider<MultiSelectionViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MultiSelectionViewModel get() {
    return provideViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static MultiSelectionActivityModule_Companion_ProvideViewModelFactory create(
      MultiSelectionActivityModule.Companion module, Provider<AppCompatActivity> activityProvider,
      Provider<MultiSelectionViewModelFactory> factoryProvider) {
    return new MultiSelectionActivityModule_Companion_ProvideViewModelFactory(module, activityProvider, factoryProvider);
  }

  public static MultiSelectionViewModel provideViewModel(MultiSelectionActivityModule.Companion instance,
      AppCompatActivity activity, MultiSelectionViewModelFactory factory) {
    // A null result from the Companion becomes a NullPointerException with this message, because
    // the providing method is not marked nullable; get therefore never returns null.
    return Preconditions.checkNotNull(instance.provideViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
