/*
 * Builds ParentChildViewModelFactory objects for Dagger by calling its constructor with a
 * ParentChildRepository and a Prefs taken from their providers. No result is stored, so every
 * get() constructs a new factory object.
 */
package com.dratelin.main.parent;

import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.parent.ParentChildRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParentChildViewModelFactory_Factory implements Factory<ParentChildViewModelFactory> {
  private final Provider<ParentChildRepository> parentChildRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  public ParentChildViewModelFactory_Factory(
      Provider<ParentChildRepository> parentChildRepositoryProvider, Provider<Prefs> prefsProvider) {
    this.parentChildRepositoryProvider = parentChildRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ParentChildViewModelFactory get() {
    return newInstance(parentChildRepositoryProvider.get(), prefsProvider.get());
  }

  public static ParentChildViewModelFactory_Factory create(
      Provider<ParentChildRepository> parentChildRepositoryProvider, Provider<Prefs> prefsProvider) {
    return new ParentChildViewModelFactory_Factory(parentChildRepositoryProvider, prefsProvider);
  }

  /**
   * Constructs from ready values without providers. get() routes through here, so both paths use
   * the same constructor call.
   */
  public static ParentChildViewModelFactory newInstance(ParentChildRepository parentChildRepository,
      Prefs prefs) {
    return new ParentChildViewModelFactory(parentChildRepository, prefs);
  }
}
