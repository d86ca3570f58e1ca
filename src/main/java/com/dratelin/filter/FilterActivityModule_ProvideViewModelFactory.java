/*
 * Dagger factory for FilterViewModel built through the static
 * FilterActivityModule.provideViewModel: get() reads the activity provider, then the
 * FilterViewModelFactory provider, and passes both values to the module. No instance is kept
 * between calls, so each get() repeats the whole call.
 */
package com.dratelin.filter;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterActivityModule_ProvideViewModelFactory implements Factory<FilterViewModel> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<FilterViewModelFactory> factoryProvider;

  public FilterActivityModule_ProvideViewModelFactory(
      Provider<AppCompatActivity> activityProvider,
      Provider<FilterViewModelFactory> factoryProvider) {
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public FilterViewModel get() {
    return provideViewModel(activityProvider.get(), factoryProvider.get());
  }

  public static FilterActivityModule_ProvideViewModelFactory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<FilterViewModelFactory> factoryProvider) {
    return new FilterActivityModule_ProvideViewModelFactory(activityProvider, factoryProvider);
  }

  public static FilterViewModel provideViewModel(AppCompatActivity activity,
      FilterViewModelFactory factory) {
    // A null view model is rejected with a NullPointerException carrying this message, so
    // injection fails here instead of leaving FilterActivity.viewModel null.
    return Preconditions.checkNotNull(FilterActivityModule.provideViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
