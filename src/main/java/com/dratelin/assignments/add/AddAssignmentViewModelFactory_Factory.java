/*
 * Builds AddAssignmentViewModelFactory objects from a CoursesRepository and an
 * AssignmentsRepository. get() reads both providers and passes the results to newInstance, which
 * calls the constructor directly.
 */
package com.dratelin.assignments.add;

import com.dratelin.data.repositories.assignments.AssignmentsRepository;
import com.dratelin.data.repositories.courses.CoursesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAssignmentViewModelFactory_Factory implements Factory<AddAssignmentViewModelFactory> {
  private final Provider<CoursesRepository> coursesRepositoryProvider;

  private final Provider<AssignmentsRepository> assignmentsRepositoryProvider;

  public AddAssignmentViewModelFactory_Factory(
      Provider<CoursesRepository> coursesRepositoryProvider,
      Provider<AssignmentsRepository> assignmentsRepositoryProvider) {
    this.coursesRepositoryProvider = coursesRepositoryProvider;
    this.assignmentsRepositoryProvider = assignmentsRepositoryProvider;
  }

  @Override
  public AddAssignmentViewModelFactory get() {
    // The courses repository is fetched before the assignments repository, matching the
    // constructor's parameter order. Each call yields a new factory object, since nothing is
    // stored between calls.
    return newInstance(coursesRepositoryProvider.get(), assignmentsRepositoryProvider.get());
  }

  public static AddAssignmentViewModelFactory_Factory create(
      Provider<CoursesRepository> coursesRepositoryProvider,
      Provider<AssignmentsRepository> assignmentsRepositoryProvider) {
    return new AddAssignmentViewModelFactory_Factory(coursesRepositoryProvider, assignmentsRepositoryProvider);
  }

  /**
   * Being static, this lets a caller that already holds both repositories build the factory
   * without creating this class.
   */
  public static AddAssignmentViewModelFactory newInstance(CoursesRepository coursesRepository,
      AssignmentsRepository assignmentsRepository) {
    return new AddAssignmentViewModelFactory(coursesRepository, assignmentsRepository);
  }
}
