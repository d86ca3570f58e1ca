/*
 * Supplies a DigitalLibraryRepository for injection. get() resolves a RemoteDigitalLibraryDao from
 * its provider and passes it to RepositoriesModule.INSTANCE.provideDigitalLibraryRepository, via
 * the static method that callers may also use directly.
 */
package com.dratelin.di;

import com.dratelin.data.daos.digitallibrary.RemoteDigitalLibraryDao;
import com.dratelin.data.repositories.digitallibrary.DigitalLibraryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideDigitalLibraryRepositoryFactory implements Factory<DigitalLibraryRepository> {
  /**
   * Held unresolved so the DAO is only fetched when a repository is actually requested.
   */
  private final Provider<RemoteDigitalLibraryDao> remoteDigitalLibraryDaoProvider;

  public RepositoriesModule_ProvideDigitalLibraryRepositoryFactory(
      Provider<RemoteDigitalLibraryDao> remoteDigitalLibraryDaoProvider) {
    this.remoteDigitalLibraryDaoProvider = remoteDigitalLibraryDaoProvider;
  }

  @Override
  public DigitalLibraryRepository get() {
    return provideDigitalLibraryRepository(remoteDigitalLibraryDaoProvider.get());
  }

  public static RepositoriesModule_ProvideDigitalLibraryRepositoryFactory create(
      Provider<RemoteDigitalLibraryDao> remoteDigitalLibraryDaoProvider) {
    return new RepositoriesModule_ProvideDigitalLibraryRepositoryFactory(remoteDigitalLibraryDaoProvider);
  }

  public static DigitalLibraryRepository provideDigitalLibraryRepository(
      RemoteDigitalLibraryDao remoteDigitalLibraryDao) {
    // A null repository from the module becomes a NullPointerException here, so callers never see
    // null.
    return Preconditions.checkNotNull(
        RepositoriesModule.INSTANCE.provideDigitalLibraryRepository(remoteDigitalLibraryDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
