/*
 * Dagger factory for FilterViewModel: get() reads the activity and a FilterViewModelFactory from
 * their providers and passes both to provideViewModel on the FilterActivityModule companion
 * object. Nothing is cached here, so every get() reads both providers and calls the module again;
 * whether the same view model comes back is up to the module.
 */
package com.dratelin.filter;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterActivityModule_Companion_ProvideViewModelFactory implements Factory<FilterViewModel> {
  private final FilterActivityModule.Companion module;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<FilterViewModelFactory> factoryProvider;

  public FilterActivityModule_Companion_ProvideViewModelFactory(
      FilterActivityModule.Companion module, Provider<AppCompatActivity> activityProvider,
      Provider<FilterViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public FilterViewModel get() {
    return provideViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static FilterActivityModule_Companion_ProvideViewModelFactory create(
      FilterActivityModule.Companion module, Provider<AppCompatActivity> activityProvider,
      Provider<FilterViewModelFactory> factoryProvider) {
    return new FilterActivityModule_Companion_ProvideViewModelFactory(module, activityProvider, factoryProvider);
  }

  public static FilterViewModel provideViewModel(FilterActivityModule.Companion instance,
      AppCompatActivity activity, FilterViewModelFactory factory) {
    // A null from the module method fails here as a NullPointerException carrying this message,
    // instead of being handed on to the caller.
    return Preconditions.checkNotNull(instance.provideViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
