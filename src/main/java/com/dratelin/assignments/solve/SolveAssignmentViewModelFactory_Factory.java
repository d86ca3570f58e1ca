/*
 * Builds a SolveAssignmentViewModelFactory by constructor injection, pairing an
 * AssignmentsRepository with the SolveAssignmentFragmentArgs for the screen. create wraps the two
 * providers. On each get call, both values are pulled and handed to newInstance, which only calls
 * the constructor. This class caches nothing, so every get call yields a new
 * SolveAssignmentViewModelFactory.
 */
package com.dratelin.assignments.solve;

import com.dratelin.data.repositories.assignments.AssignmentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SolveAssignmentViewModelFactory_Factory implements Factory<SolveAssignmentViewModelFactory> {
  private final Provider<AssignmentsRepository> assignmentsRepositoryProvider;

  private final Provider<SolveAssignmentFragmentArgs> solveAssignmentFragmentArgsProvider;

  public SolveAssignmentViewModelFactory_Factory(
      Provider<AssignmentsRepository> assignmentsRepositoryProvider,
      Provider<SolveAssignmentFragmentArgs> solveAssignmentFragmentArgsProvider) {
    this.assignmentsRepositoryProvider = assignmentsRepositoryProvider;
    this.solveAssignmentFragmentArgsProvider = solveAssignmentFragmentArgsProvider;
  }

  @Override
  public SolveAssignmentViewModelFactory get() {
    // The repository is resolved before the args; if the args provider is one of the module
    // factories, a null args value has already been rejected there.
    return newInstance(assignmentsRepositoryProvider.get(), solveAssignmentFragmentArgsProvider.get());
  }

  public static SolveAssignmentViewModelFactory_Factory create(
      Provider<AssignmentsRepository> assignmentsRepositoryProvider,
      Provider<SolveAssignmentFragmentArgs> solveAssignmentFragmentArgsProvider) {
    return new SolveAssignmentViewModelFactory_Factory(assignmentsRepositoryProvider, solveAssignmentFragmentArgsProvider);
  }

  public static SolveAssignmentViewModelFactory newInstance(
      AssignmentsRepository assignmentsRepository,
      SolveAssignmentFragmentArgs solveAssignmentFragmentArgs) {
    // No null check happens here, unlike the @Provides factories; the arguments are passed to the
    // constructor as they are.
    return new SolveAssignmentViewModelFactory(assignmentsRepository, solveAssignmentFragmentArgs);
  }
}
