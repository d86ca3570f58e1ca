/*
 * Builds an AssignmentsModelFactory from an AssignmentsRepository and Prefs. get() fetches both
 * from their providers and passes them to newInstance, which calls the constructor.
 */
package com.dratelin.assignments;

import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.assignments.AssignmentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssignmentsModelFactory_Factory implements Factory<AssignmentsModelFactory> {
  private final Provider<AssignmentsRepository> assignmentsRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  public AssignmentsModelFactory_Factory(
      Provider<AssignmentsRepository> assignmentsRepositoryProvider,
      Provider<Prefs> prefsProvider) {
    this.assignmentsRepositoryProvider = assignmentsRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AssignmentsModelFactory get() {
    // A new AssignmentsModelFactory is made on every call, and this class keeps no instance.
    return newInstance(assignmentsRepositoryProvider.get(), prefsProvider.get());
  }

  public static AssignmentsModelFactory_Factory create(
      Provider<AssignmentsRepository> assignmentsRepositoryProvider,
      Provider<Prefs> prefsProvider) {
    return new AssignmentsModelFactory_Factory(assignmentsRepositoryProvider, prefsProvider);
  }

  public static AssignmentsModelFactory newInstance(AssignmentsRepository assignmentsRepository,
      Prefs prefs) {
    // Unlike the view model factories, this needs no null check, because a constructor call cannot
    // yield null.
    return new AssignmentsModelFactory(assignmentsRepository, prefs);
  }
}
