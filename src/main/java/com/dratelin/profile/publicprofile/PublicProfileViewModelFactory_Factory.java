/*
 * Builds a PublicProfileViewModelFactory from a PublicProfileRepository. get() asks the repository
 * provider for an instance and passes it to newInstance, which calls the constructor directly;
 * unlike the view model factories, no null check is applied to the result.
 */
package com.dratelin.profile.publicprofile;

import com.dratelin.data.repositories.profile.publicprofile.PublicProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublicProfileViewModelFactory_Factory implements Factory<PublicProfileViewModelFactory> {
  private final Provider<PublicProfileRepository> publicProfileRepositoryProvider;

  public PublicProfileViewModelFactory_Factory(
      Provider<PublicProfileRepository> publicProfileRepositoryProvider) {
    this.publicProfileRepositoryProvider = publicProfileRepositoryProvider;
  }

  @Override
  public PublicProfileViewModelFactory get() {
    return newInstance(publicProfileRepositoryProvider.get());
  }

  public static PublicProfileViewModelFactory_Factory create(
      Provider<PublicProfileRepository> publicProfileRepositoryProvider) {
    return new PublicProfileViewModelFactory_Factory(publicProfileRepositoryProvider);
  }

  public static PublicProfileViewModelFactory newInstance(
      PublicProfileRepository publicProfileRepository) {
    // Every call constructs a new PublicProfileViewModelFactory; this class keeps no cached
    // instance.
    return new PublicProfileViewModelFactory(publicProfileRepository);
  }
}
