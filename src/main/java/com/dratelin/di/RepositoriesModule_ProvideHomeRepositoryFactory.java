/*
 * Supplies a HomeRepository. get() resolves a RemoteHomeDao and feeds it to the static
 * provideHomeRepository, which calls RepositoriesModule.INSTANCE and enforces a non-null result.
 * Each get() call repeats both steps, because the factory holds no repository itself.
 */
package com.dratelin.di;

import com.dratelin.data.daos.home.RemoteHomeDao;
import com.dratelin.data.repositories.home.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideHomeRepositoryFactory implements Factory<HomeRepository> {
  private final Provider<RemoteHomeDao> remoteHomeDaoProvider;

  public RepositoriesModule_ProvideHomeRepositoryFactory(
      Provider<RemoteHomeDao> remoteHomeDaoProvider) {
    this.remoteHomeDaoProvider = remoteHomeDaoProvider;
  }

  @Override
  public HomeRepository get() {
    return provideHomeRepository(remoteHomeDaoProvider.get());
  }

  /**
   * Wraps the provider without calling it, so the DAO is not built until get().
   */
  public static RepositoriesModule_ProvideHomeRepositoryFactory create(
      Provider<RemoteHomeDao> remoteHomeDaoProvider) {
    return new RepositoriesModule_ProvideHomeRepositoryFactory(remoteHomeDaoProvider);
  }

  public static HomeRepository provideHomeRepository(RemoteHomeDao remoteHomeDao) {
    // Throws a NullPointerException with the given message if the module yields null.
    return Preconditions.checkNotNull(RepositoriesModule.INSTANCE.provideHomeRepository(remoteHomeDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
