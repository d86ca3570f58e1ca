/*
 * Builds an EssayQuestionViewModelFactory around an AssignmentsRepository. get() reads the
 * provider and passes the repository to newInstance, which calls the constructor directly, so
 * every call yields a new factory.
 */
package com.dratelin.assignments.create.essay;

import com.dratelin.data.repositories.assignments.AssignmentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EssayQuestionViewModelFactory_Factory implements Factory<EssayQuestionViewModelFactory> {
  private final Provider<AssignmentsRepository> assignmentsRepositoryProvider;

  public EssayQuestionViewModelFactory_Factory(
      Provider<AssignmentsRepository> assignmentsRepositoryProvider) {
    this.assignmentsRepositoryProvider = assignmentsRepositoryProvider;
  }

  @Override
  public EssayQuestionViewModelFactory get() {
    return newInstance(assignmentsRepositoryProvider.get());
  }

  public static EssayQuestionViewModelFactory_Factory create(
      Provider<AssignmentsRepository> assignmentsRepositoryProvider) {
    return new EssayQuestionViewModelFactory_Factory(assignmentsRepositoryProvider);
  }

  /**
   * Being static, this lets a caller that already holds a repository build the factory without any
   * provider.
   */
  public static EssayQuestionViewModelFactory newInstance(
      AssignmentsRepository assignmentsRepository) {
    return new EssayQuestionViewModelFactory(assignmentsRepository);
  }
}
