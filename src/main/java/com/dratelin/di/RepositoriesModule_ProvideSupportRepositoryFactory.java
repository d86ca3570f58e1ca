/*
 * Supplies a SupportRepository. get() resolves a RemoteSupportDao from its provider and passes it
 * to the static provideSupportRepository. That method calls RepositoriesModule.INSTANCE and
 * enforces a non-null result. The factory stores no repository, so every get() goes through the
 * provider and the module once more.
 */
package com.dratelin.di;

import com.dratelin.data.daos.support.RemoteSupportDao;
import com.dratelin.data.repositories.support.SupportRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideSupportRepositoryFactory implements Factory<SupportRepository> {
  private final Provider<RemoteSupportDao> remoteSupportDaoProvider;

  public RepositoriesModule_ProvideSupportRepositoryFactory(
      Provider<RemoteSupportDao> remoteSupportDaoProvider) {
    this.remoteSupportDaoProvider = remoteSupportDaoProvider;
  }

  @Override
  public SupportRepository get() {
    return provideSupportRepository(remoteSupportDaoProvider.get());
  }

  /**
   * Stores the provider unresolved; the DAO is created lazily in get().
   */
  public static RepositoriesModule_ProvideSupportRepositoryFactory create(
      Provider<RemoteSupportDao> remoteSupportDaoProvider) {
    return new RepositoriesModule_ProvideSupportRepositoryFactory(remoteSupportDaoProvider);
  }

  public static SupportRepository provideSupportRepository(
      RemoteSupportDao remoteSupportDaoProvider) {
    // Rejects a null module result with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(RepositoriesModule.INSTANCE.provideSupportRepository(remoteSupportDaoProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
