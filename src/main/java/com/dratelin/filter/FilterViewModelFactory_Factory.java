/*
 * Dagger factory that builds a new FilterViewModelFactory on every get(), passing it the
 * Filterable array that filtersProvider returns at that moment. newInstance performs the same
 * construction statically, taking the array directly.
 */
package com.dratelin.filter;

import com.dratelin.data.models.filter.Filterable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterViewModelFactory_Factory implements Factory<FilterViewModelFactory> {
  private final Provider<Filterable[]> filtersProvider;

  public FilterViewModelFactory_Factory(Provider<Filterable[]> filtersProvider) {
    this.filtersProvider = filtersProvider;
  }

  @Override
  public FilterViewModelFactory get() {
    return newInstance(filtersProvider.get());
  }

  public static FilterViewModelFactory_Factory create(Provider<Filterable[]> filtersProvider) {
    return new FilterViewModelFactory_Factory(filtersProvider);
  }

  public static FilterViewModelFactory newInstance(Filterable[] filters) {
    return new FilterViewModelFactory(filters);
  }
}
