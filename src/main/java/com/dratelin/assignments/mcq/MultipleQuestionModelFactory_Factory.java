/*
 * Builds MultipleQuestionModelFactory instances, each from an AssignmentsRepository taken from its
 * provider. get() resolves the repository on every call and passes it to newInstance, which runs
 * the constructor.
 */
package com.dratelin.assignments.mcq;

import com.dratelin.data.repositories.assignments.AssignmentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultipleQuestionModelFactory_Factory implements Factory<MultipleQuestionModelFactory> {
  private final Provider<AssignmentsRepository> assignmentsRepositoryProvider;

  public MultipleQuestionModelFactory_Factory(
      Provider<AssignmentsRepository> assignmentsRepositoryProvider) {
    this.assignmentsRepositoryProvider = assignmentsRepositoryProvider;
  }

  @Override
  public MultipleQuestionModelFactory get() {
    return newInstance(assignmentsRepositoryProvider.get());
  }

  public static MultipleQuestionModelFactory_Factory create(
      Provider<AssignmentsRepository> assignmentsRepositoryProvider) {
    return new MultipleQuestionModelFactory_Factory(assignmentsRepositoryProvider);
  }

  /**
   * The repository is the only constructor argument, so every instance differs only in the
   * repository it receives.
   */
  public static MultipleQuestionModelFactory newInstance(
      AssignmentsRepository assignmentsRepository) {
    return new MultipleQuestionModelFactory(assignmentsRepository);
  }
}
