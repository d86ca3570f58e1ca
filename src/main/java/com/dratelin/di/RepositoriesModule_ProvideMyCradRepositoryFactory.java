/*
 * Supplies a MyCradRepository from a RemoteMyCardDao. get() resolves the DAO and passes it to the
 * static provideMyCradRepository, which calls RepositoriesModule.INSTANCE and checks the result is
 * non-null. The factory holds only the provider, so every get() builds through the module again.
 */
package com.dratelin.di;

import com.dratelin.data.daos.mycard.RemoteMyCardDao;
import com.dratelin.data.repositories.mycard.MyCradRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideMyCradRepositoryFactory implements Factory<MyCradRepository> {
  private final Provider<RemoteMyCardDao> remoteMyCardDaoProvider;

  public RepositoriesModule_ProvideMyCradRepositoryFactory(
      Provider<RemoteMyCardDao> remoteMyCardDaoProvider) {
    this.remoteMyCardDaoProvider = remoteMyCardDaoProvider;
  }

  @Override
  public MyCradRepository get() {
    return provideMyCradRepository(remoteMyCardDaoProvider.get());
  }

  /**
   * Stores the provider without invoking it; the DAO is first requested in get().
   */
  public static RepositoriesModule_ProvideMyCradRepositoryFactory create(
      Provider<RemoteMyCardDao> remoteMyCardDaoProvider) {
    return new RepositoriesModule_ProvideMyCradRepositoryFactory(remoteMyCardDaoProvider);
  }

  public static MyCradRepository provideMyCradRepository(RemoteMyCardDao remoteMyCardDao) {
    // A null repository from the module fails here with a NullPointerException and this message.
    return Preconditions.checkNotNull(RepositoriesModule.INSTANCE.provideMyCradRepository(remoteMyCardDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
