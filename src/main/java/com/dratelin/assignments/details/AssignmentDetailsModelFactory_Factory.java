/*
 * Creates AssignmentDetailsModelFactory instances from an AssignmentsRepository and an Assignment.
 * get() resolves both providers and passes them to newInstance, which calls the constructor
 * directly. The Assignment normally comes from a factory such as the one that derives it from the
 * Fragment, which ties this factory to the current screen.
 */
package com.dratelin.assignments.details;

import com.dratelin.data.models.assignments.Assignment;
import com.dratelin.data.repositories.assignments.AssignmentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssignmentDetailsModelFactory_Factory implements Factory<AssignmentDetailsModelFactory> {
  private final Provider<AssignmentsRepository> assignmentsRepositoryProvider;

  private final Provider<Assignment> assignmentProvider;

  public AssignmentDetailsModelFactory_Factory(
      Provider<AssignmentsRepository> assignmentsRepositoryProvider,
      Provider<Assignment> assignmentProvider) {
    this.assignmentsRepositoryProvider = assignmentsRepositoryProvider;
    this.assignmentProvider = assignmentProvider;
  }

  @Override
  public AssignmentDetailsModelFactory get() {
    // Each call builds a new AssignmentDetailsModelFactory; nothing is cached here.
    return newInstance(assignmentsRepositoryProvider.get(), assignmentProvider.get());
  }

  public static AssignmentDetailsModelFactory_Factory create(
      Provider<AssignmentsRepository> assignmentsRepositoryProvider,
      Provider<Assignment> assignmentProvider) {
    return new AssignmentDetailsModelFactory_Factory(assignmentsRepositoryProvider, assignmentProvider);
  }

  /**
   * The arguments go to the constructor in repository-then-assignment order, matching the provider
   * order of the constructor above.
   */
  public static AssignmentDetailsModelFactory newInstance(
      AssignmentsRepository assignmentsRepository, Assignment assignment) {
    return new AssignmentDetailsModelFactory(assignmentsRepository, assignment);
  }
}
