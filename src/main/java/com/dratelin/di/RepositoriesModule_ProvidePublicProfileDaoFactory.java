/*
 * Supplies a PublicProfileRepository from a RemotePublicProfileDao. get() resolves the DAO and
 * passes it to the static providePublicProfileDao, which delegates to RepositoriesModule.INSTANCE
 * and fails on null. The factory keeps no repository, so each get() call goes through the provider
 * and the module again.
 */
package com.dratelin.di;

import com.dratelin.data.daos.profile.publicprofile.RemotePublicProfileDao;
import com.dratelin.data.repositories.profile.publicprofile.PublicProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvidePublicProfileDaoFactory implements Factory<PublicProfileRepository> {
  private final Provider<RemotePublicProfileDao> remotePublicProfileDaoProvider;

  public RepositoriesModule_ProvidePublicProfileDaoFactory(
      Provider<RemotePublicProfileDao> remotePublicProfileDaoProvider) {
    this.remotePublicProfileDaoProvider = remotePublicProfileDaoProvider;
  }

  @Override
  public PublicProfileRepository get() {
    // The provider is asked on each call, not once at construction.
    return providePublicProfileDao(remotePublicProfileDaoProvider.get());
  }

  public static RepositoriesModule_ProvidePublicProfileDaoFactory create(
      Provider<RemotePublicProfileDao> remotePublicProfileDaoProvider) {
    return new RepositoriesModule_ProvidePublicProfileDaoFactory(remotePublicProfileDaoProvider);
  }

  /**
   * Accepts a ready DAO instance, so it can be invoked without a factory.
   */
  public static PublicProfileRepository providePublicProfileDao(
      RemotePublicProfileDao remotePublicProfileDao) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(RepositoriesModule.INSTANCE.providePublicProfileDao(remotePublicProfileDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
