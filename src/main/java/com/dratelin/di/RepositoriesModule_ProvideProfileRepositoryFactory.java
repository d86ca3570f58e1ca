/*
 * Supplies a ProfileRepository. get() takes a RemoteProfileDao from the stored provider and routes
 * it through the static provideProfileRepository to RepositoriesModule.INSTANCE, which must not
 * return null. The factory holds only the provider, so a fresh module call happens on every get().
 */
package com.dratelin.di;

import com.dratelin.data.daos.profile.RemoteProfileDao;
import com.dratelin.data.repositories.profile.ProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideProfileRepositoryFactory implements Factory<ProfileRepository> {
  private final Provider<RemoteProfileDao> remoteProfileDaoProvider;

  public RepositoriesModule_ProvideProfileRepositoryFactory(
      Provider<RemoteProfileDao> remoteProfileDaoProvider) {
    this.remoteProfileDaoProvider = remoteProfileDaoProvider;
  }

  @Override
  public ProfileRepository get() {
    return provideProfileRepository(remoteProfileDaoProvider.get());
  }

  /**
   * Stores the provider unresolved; the DAO is requested lazily in get().
   */
  public static RepositoriesModule_ProvideProfileRepositoryFactory create(
      Provider<RemoteProfileDao> remoteProfileDaoProvider) {
    return new RepositoriesModule_ProvideProfileRepositoryFactory(remoteProfileDaoProvider);
  }

  public static ProfileRepository provideProfileRepository(RemoteProfileDao remoteProfileDaoProvider) {
    // Rejects a null module result with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(RepositoriesModule.INSTANCE.provideProfileRepository(remoteProfileDaoProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
