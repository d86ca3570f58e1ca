/*
 * Dagger factory that builds a new MultiSelectionViewModelFactory on each get call, passing the
 * Selectable array its provider returns at that moment. newInstance lets code that already holds
 * the array build the same object without a provider.
 */
package com.dratelin.selection;

import com.dratelin.data.models.selection.Selectable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiSelectionViewModelFactory_Factory implements Factory<MultiSelectionViewModelFactory> {
  private final Provider<Selectable[]> filtersProvider;

  public MultiSelectionViewModelFactory_Factory(Provider<Selectable[]> filtersProvider) {
    this.filtersProvider = filtersProvider;
  }

  @Override
  public MultiSelectionViewModelFactory get() {
    return newInstance(filtersProvider.get());
  }

  public static MultiSelectionViewModelFactory_Factory create(
      Provider<Selectable[]> filtersProvider) {
    return new MultiSelectionViewModelFactory_Factory(filtersProvider);
  }

  public static MultiSelectionViewModelFactory newInstance(Selectable[] filters) {
    return new MultiSelectionViewModelFactory(filters);
  }
}
