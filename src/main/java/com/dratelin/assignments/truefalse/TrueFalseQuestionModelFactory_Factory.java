/*
 * Builds TrueFalseQuestionModelFactory objects from an AssignmentsRepository. get asks the held
 * provider for a repository and passes it to newInstance, which calls the constructor. Every get
 * call builds a new factory object, and newInstance lets a caller that already holds a repository
 * skip the provider.
 */
package com.dratelin.assignments.truefalse;

import com.dratelin.data.repositories.assignments.AssignmentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrueFalseQuestionModelFactory_Factory implements Factory<TrueFalseQuestionModelFactory> {
  private final Provider<AssignmentsRepository> assignmentsRepositoryProvider;

  public TrueFalseQuestionModelFactory_Factory(
      Provider<AssignmentsRepository> assignmentsRepositoryProvider) {
    this.assignmentsRepositoryProvider = assignmentsRepositoryProvider;
  }

  @Override
  public TrueFalseQuestionModelFactory get() {
    return newInstance(assignmentsRepositoryProvider.get());
  }

  public static TrueFalseQuestionModelFactory_Factory create(
      Provider<AssignmentsRepository> assignmentsRepositoryProvider) {
    return new TrueFalseQuestionModelFactory_Factory(assignmentsRepositoryProvider);
  }

  public static TrueFalseQuestionModelFactory newInstance(
      AssignmentsRepository assignmentsRepository) {
    return new TrueFalseQuestionModelFactory(assignmentsRepository);
  }
}
