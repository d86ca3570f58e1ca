/*
 * Dagger factory that yields the Filterable array by calling provideArguments on the
 * FilterActivityModule companion object with the activity taken from activityProvider. get() reads
 * the provider on every call and keeps no result, so each injection runs the module method again.
 */
package com.dratelin.filter;

import androidx.appcompat.app.AppCompatActivity;

import com.dratelin.data.models.filter.Filterable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterActivityModule_Companion_ProvideArgumentsFactory implements Factory<Filterable[]> {
  private final FilterActivityModule.Companion module;

  private final Provider<AppCompatActivity> activityProvider;

  public FilterActivityModule_Companion_ProvideArgumentsFactory(
      FilterActivityModule.Companion module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Filterable[] get() {
    return provideArguments(module, activityProvider.get());
  }

  public static FilterActivityModule_Companion_ProvideArgumentsFactory create(
      FilterActivityModule.Companion module, Provider<AppCompatActivity> activityProvider) {
    return new FilterActivityModule_Companion_ProvideArgumentsFactory(module, activityProvider);
  }

  public static Filterable[] provideArguments(FilterActivityModule.Companion instance,
      AppCompatActivity activity) {
    // The array is returned without a null check, so whatever the module returns, null included,
    // reaches the caller unchanged.
    return instance.provideArguments(activity);
  }
}
