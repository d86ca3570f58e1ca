/*
 * Supplies an OnlineNowRepository. get() resolves a RemoteOnlineNowDao and hands it to the static
 * provideOnlineNowDao, which calls RepositoriesModule.INSTANCE and enforces non-null. The factory
 * keeps no repository, so reuse across get() calls depends entirely on the provider and the
 * module.
 */
package com.dratelin.di;

import com.dratelin.data.daos.home.RemoteOnlineNowDao;
import com.dratelin.data.repositories.home.OnlineNowRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideOnlineNowDaoFactory implements Factory<OnlineNowRepository> {
  private final Provider<RemoteOnlineNowDao> remoteOnlineNowDaoProvider;

  public RepositoriesModule_ProvideOnlineNowDaoFactory(
      Provider<RemoteOnlineNowDao> remoteOnlineNowDaoProvider) {
    this.remoteOnlineNowDaoProvider = remoteOnlineNowDaoProvider;
  }

  @Override
  public OnlineNowRepository get() {
    // The provider is queried on each call.
    return provideOnlineNowDao(remoteOnlineNowDaoProvider.get());
  }

  public static RepositoriesModule_ProvideOnlineNowDaoFactory create(
      Provider<RemoteOnlineNowDao> remoteOnlineNowDaoProvider) {
    return new RepositoriesModule_ProvideOnlineNowDaoFactory(remoteOnlineNowDaoProvider);
  }

  /**
   * Takes an already resolved DAO instance, so it can be used without constructing the factory.
   */
  public static OnlineNowRepository provideOnlineNowDao(
      RemoteOnlineNowDao remoteOnlineNowDaoProvider) {
    // Throws a NullPointerException with this message on a null module result.
    return Preconditions.checkNotNull(RepositoriesModule.INSTANCE.provideOnlineNowDao(remoteOnlineNowDaoProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
