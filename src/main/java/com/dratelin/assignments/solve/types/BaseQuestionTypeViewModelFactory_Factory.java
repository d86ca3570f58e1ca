/*
 * Builds a BaseQuestionTypeViewModelFactory from an AssignmentsRepository alone; unlike
 * SolveAssignmentViewModelFactory, it takes no fragment args. On each get call, the repository is
 * fetched and newInstance calls the constructor, so each call returns a new factory object.
 */
package com.dratelin.assignments.solve.types;

import com.dratelin.data.repositories.assignments.AssignmentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseQuestionTypeViewModelFactory_Factory implements Factory<BaseQuestionTypeViewModelFactory> {
  private final Provider<AssignmentsRepository> assignmentsRepositoryProvider;

  public BaseQuestionTypeViewModelFactory_Factory(
      Provider<AssignmentsRepository> assignmentsRepositoryProvider) {
    this.assignmentsRepositoryProvider = assignmentsRepositoryProvider;
  }

  @Override
  public BaseQuestionTypeViewModelFactory get() {
    // The repository provider is asked again on every call; whether the same repository comes back
    // depends on that provider.
    return newInstance(assignmentsRepositoryProvider.get());
  }

  public static BaseQuestionTypeViewModelFactory_Factory create(
      Provider<AssignmentsRepository> assignmentsRepositoryProvider) {
    return new BaseQuestionTypeViewModelFactory_Factory(assignmentsRepositoryProvider);
  }

  public static BaseQuestionTypeViewModelFactory newInstance(
      AssignmentsRepository assignmentsRepository) {
    // Calls the constructor with the repository as given; no null check is made.
    return new BaseQuestionTypeViewModelFactory(assignmentsRepository);
  }
}
