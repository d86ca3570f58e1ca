/*
 * Supplies a ParentChildRepository from a RemoteParentChildsDao. get() resolves the DAO from its
 * provider and passes it to the static provideParentChildsDao. That method forwards it to
 * RepositoriesModule.INSTANCE and rejects null. Nothing is cached, so each call repeats the lookup
 * and the module call.
 */
package com.dratelin.di;

import com.dratelin.data.daos.parent.RemoteParentChildsDao;
import com.dratelin.data.repositories.parent.ParentChildRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideParentChildsDaoFactory implements Factory<ParentChildRepository> {
  private final Provider<RemoteParentChildsDao> remoteParentChildsDaoProvider;

  public RepositoriesModule_ProvideParentChildsDaoFactory(
      Provider<RemoteParentChildsDao> remoteParentChildsDaoProvider) {
    this.remoteParentChildsDaoProvider = remoteParentChildsDaoProvider;
  }

  @Override
  public ParentChildRepository get() {
    return provideParentChildsDao(remoteParentChildsDaoProvider.get());
  }

  /**
   * Only wraps the provider; no DAO is created until get() runs.
   */
  public static RepositoriesModule_ProvideParentChildsDaoFactory create(
      Provider<RemoteParentChildsDao> remoteParentChildsDaoProvider) {
    return new RepositoriesModule_ProvideParentChildsDaoFactory(remoteParentChildsDaoProvider);
  }

  /**
   * The parameter holds a resolved DAO instance, so the method can be called directly with one.
   */
  public static ParentChildRepository provideParentChildsDao(
      RemoteParentChildsDao remoteParentChildsDaoProvider) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(RepositoriesModule.INSTANCE.provideParentChildsDao(remoteParentChildsDaoProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
