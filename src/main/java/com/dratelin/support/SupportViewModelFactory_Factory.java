/*
 * Builds SupportViewModelFactory instances for Dagger from a SupportRepository and a
 * SwitchSchoolsRepository. get() resolves both repositories from their providers and passes them
 * to newInstance, which calls the constructor in that argument order; create only wraps the
 * providers.
 */
package com.dratelin.support;

import com.dratelin.data.repositories.support.SupportRepository;
import com.dratelin.data.repositories.switchschools.SwitchSchoolsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportViewModelFactory_Factory implements Factory<SupportViewModelFactory> {
  private final Provider<SupportRepository> supportRepositoryProvider;

  private final Provider<SwitchSchoolsRepository> switchSchoolsRepositoryProvider;

  public SupportViewModelFactory_Factory(
      Provider<SupportRepository> supportRepositoryProvider,
      Provider<SwitchSchoolsRepository> switchSchoolsRepositoryProvider) {
    this.supportRepositoryProvider = supportRepositoryProvider;
    this.switchSchoolsRepositoryProvider = switchSchoolsRepositoryProvider;
  }

  @Override
  public SupportViewModelFactory get() {
    // Each call constructs a new SupportViewModelFactory; any sharing has to come from the scope
    // of the component that uses this factory.
    return newInstance(supportRepositoryProvider.get(), switchSchoolsRepositoryProvider.get());
  }

  public static SupportViewModelFactory_Factory create(
      Provider<SupportRepository> supportRepositoryProvider,
      Provider<SwitchSchoolsRepository> switchSchoolsRepositoryProvider) {
    return new SupportViewModelFactory_Factory(supportRepositoryProvider, switchSchoolsRepositoryProvider);
  }

  public static SupportViewModelFactory newInstance(SupportRepository supportRepository,
      SwitchSchoolsRepository switchSchoolsRepository) {
    return new SupportViewModelFactory(supportRepository, switchSchoolsRepository);
  }
}
