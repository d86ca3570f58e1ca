/*
 * Builds a ClassVisitsViewModelFactory for Dagger by passing it the ClassVisitsRepository taken
 * from its provider. get() and the static newInstance share the construction, so code outside
 * Dagger can build the same object directly.
 */
package com.dratelin.classvisits;

import com.dratelin.data.repositories.classvisits.ClassVisitsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassVisitsViewModelFactory_Factory implements Factory<ClassVisitsViewModelFactory> {
  private final Provider<ClassVisitsRepository> classVisitsRepositoryProvider;

  public ClassVisitsViewModelFactory_Factory(
      Provider<ClassVisitsRepository> classVisitsRepositoryProvider) {
    this.classVisitsRepositoryProvider = classVisitsRepositoryProvider;
  }

  @Override
  public ClassVisitsViewModelFactory get() {
    // A new factory is built on every call, using whatever repository the provider returns at that
    // moment.
    return newInstance(classVisitsRepositoryProvider.get());
  }

  public static ClassVisitsViewModelFactory_Factory create(
      Provider<ClassVisitsRepository> classVisitsRepositoryProvider) {
    return new ClassVisitsViewModelFactory_Factory(classVisitsRepositoryProvider);
  }

  public static ClassVisitsViewModelFactory newInstance(ClassVisitsRepository classVisitsRepository) {
    // Takes the repository as given; this method makes no null check on it.
    return new ClassVisitsViewModelFactory(classVisitsRepository);
  }
}
