/*
 * Builds AddClassVisitViewModelFactory instances for Dagger by taking a ClassVisitsRepository from
 * its provider and passing it to the factory's constructor.
 */
package com.dratelin.classvisits.add;

import com.dratelin.data.repositories.classvisits.ClassVisitsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddClassVisitViewModelFactory_Factory implements Factory<AddClassVisitViewModelFactory> {
  private final Provider<ClassVisitsRepository> classVisitsRepositoryProvider;

  public AddClassVisitViewModelFactory_Factory(
      Provider<ClassVisitsRepository> classVisitsRepositoryProvider) {
    this.classVisitsRepositoryProvider = classVisitsRepositoryProvider;
  }

  @Override
  public AddClassVisitViewModelFactory get() {
    // A new AddClassVisitViewModelFactory is constructed on every get call; any sharing has to
    // come from scoping applied around this factory.
    return newInstance(classVisitsRepositoryProvider.get());
  }

  public static AddClassVisitViewModelFactory_Factory create(
      Provider<ClassVisitsRepository> classVisitsRepositoryProvider) {
    return new AddClassVisitViewModelFactory_Factory(classVisitsRepositoryProvider);
  }

  // Lets a caller build the factory from a repository it already holds, without going through the
  // provider.
  public static AddClassVisitViewModelFactory newInstance(
      ClassVisitsRepository classVisitsRepository) {
    return new AddClassVisitViewModelFactory(classVisitsRepository);
  }
}
