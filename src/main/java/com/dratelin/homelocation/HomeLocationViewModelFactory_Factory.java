/*
 * Creates HomeLocationViewModelFactory objects for Dagger from one HomeLocationRepository
 * provider. get() resolves the provider and passes the repository to newInstance, which runs the
 * constructor.
 */
package com.dratelin.homelocation;

import com.dratelin.data.repositories.homelocation.HomeLocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeLocationViewModelFactory_Factory implements Factory<HomeLocationViewModelFactory> {
  private final Provider<HomeLocationRepository> homeLocationRepositoryProvider;

  public HomeLocationViewModelFactory_Factory(
      Provider<HomeLocationRepository> homeLocationRepositoryProvider) {
    this.homeLocationRepositoryProvider = homeLocationRepositoryProvider;
  }

  @Override
  public HomeLocationViewModelFactory get() {
    // A new factory object is made on every call, each holding whatever repository the provider
    // returns at that moment.
    return newInstance(homeLocationRepositoryProvider.get());
  }

  public static HomeLocationViewModelFactory_Factory create(
      Provider<HomeLocationRepository> homeLocationRepositoryProvider) {
    return new HomeLocationViewModelFactory_Factory(homeLocationRepositoryProvider);
  }

  /**
   * Static so a component that already holds the repository can skip the provider.
   */
  public static HomeLocationViewModelFactory newInstance(
      HomeLocationRepository homeLocationRepository) {
    return new HomeLocationViewModelFactory(homeLocationRepository);
  }
}
