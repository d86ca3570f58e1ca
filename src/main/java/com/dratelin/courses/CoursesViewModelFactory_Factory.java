/*
 * Builds a CoursesViewModelFactory from a CoursesRepository: get takes the repository from its
 * provider and passes it to newInstance, which calls the constructor. Nothing is cached here, so
 * each get returns a new factory object.
 */
package com.dratelin.courses;

import com.dratelin.data.repositories.courses.CoursesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoursesViewModelFactory_Factory implements Factory<CoursesViewModelFactory> {
  public CoursesViewModelFactory_Factory(Provider<CoursesRepository> coursesRepositoryProvider) {
    this.coursesRepositoryProvider = coursesRepositoryProvider;
  }

  private final Provider<CoursesRepository> coursesRepositoryProvider;

  @Override
  public CoursesViewModelFactory get() {
    return newInstance(coursesRepositoryProvider.get());
  }

  public static CoursesViewModelFactory_Factory create(
      Provider<CoursesRepository> coursesRepositoryProvider) {
    return new CoursesViewModelFactory_Factory(coursesRepositoryProvider);
  }

  /**
   * Static, so code that already holds a repository can build the factory without a Provider.
   */
  public static CoursesViewModelFactory newInstance(CoursesRepository coursesRepository) {
    return new CoursesViewModelFactory(coursesRepository);
  }
}
