/*
 * Dagger factory for the Filterable array that calls the static
 * FilterActivityModule.provideArguments with the activity from activityProvider, with no module
 * instance involved. Each get() reads the provider and calls the module again, and the returned
 * array is not null-checked.
 */
package com.dratelin.filter;

import androidx.appcompat.app.AppCompatActivity;

import com.dratelin.data.models.filter.Filterable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterActivityModule_ProvideArgumentsFactory implements Factory<Filterable[]> {
  private final Provider<AppCompatActivity> activityProvider;

  public FilterActivityModule_ProvideArgumentsFactory(
      Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Filterable[] get() {
    return provideArguments(activityProvider.get());
  }

  public static FilterActivityModule_ProvideArgumentsFactory create(
      Provider<AppCompatActivity> activityProvider) {
    return new FilterActivityModule_ProvideArgumentsFactory(activityProvider);
  }

  public static Filterable[] provideArguments(AppCompatActivity activity) {
    return FilterActivityModule.provideArguments(activity);
  }
}
