/*
 * Builds QuestionListModelFactory objects by passing an AssignmentsRepository to the constructor
 * in newInstance. get() draws that repository from its provider on each call.
 */
package com.dratelin.teacher;

import com.dratelin.data.repositories.assignments.AssignmentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestionListModelFactory_Factory implements Factory<QuestionListModelFactory> {
  private final Provider<AssignmentsRepository> assignmentsRepositoryProvider;

  public QuestionListModelFactory_Factory(
      Provider<AssignmentsRepository> assignmentsRepositoryProvider) {
    this.assignmentsRepositoryProvider = assignmentsRepositoryProvider;
  }

  @Override
  public QuestionListModelFactory get() {
    // Each call draws the repository again and builds a new QuestionListModelFactory.
    return newInstance(assignmentsRepositoryProvider.get());
  }

  public static QuestionListModelFactory_Factory create(
      Provider<AssignmentsRepository> assignmentsRepositoryProvider) {
    return new QuestionListModelFactory_Factory(assignmentsRepositoryProvider);
  }

  public static QuestionListModelFactory newInstance(
      AssignmentsRepository assignmentsRepository) {
    // Static, so code that already holds a repository can build the factory without going through
    // a provider.
    return new QuestionListModelFactory(assignmentsRepository);
  }
}
