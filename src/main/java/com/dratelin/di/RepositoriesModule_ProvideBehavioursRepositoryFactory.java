/*
 * Supplies a BehavioursRepository for injection by resolving a RemoteBehavioursDao provider on
 * each get() and passing the DAO to RepositoriesModule.INSTANCE.provideBehavioursRepository.
 */
package com.dratelin.di;

import com.dratelin.data.daos.behaviours.RemoteBehavioursDao;
import com.dratelin.data.repositories.behaviours.BehavioursRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideBehavioursRepositoryFactory implements Factory<BehavioursRepository> {
  private final Provider<RemoteBehavioursDao> remoteBehavioursDaoProvider;

  public RepositoriesModule_ProvideBehavioursRepositoryFactory(
      Provider<RemoteBehavioursDao> remoteBehavioursDaoProvider) {
    this.remoteBehavioursDaoProvider = remoteBehavioursDaoProvider;
  }

  @Override
  public BehavioursRepository get() {
    // Resolves the provider and runs the module method on every call. This class caches nothing,
    // so repeated calls may yield distinct repositories.
    return provideBehavioursRepository(remoteBehavioursDaoProvider.get());
  }

  public static RepositoriesModule_ProvideBehavioursRepositoryFactory create(
      Provider<RemoteBehavioursDao> remoteBehavioursDaoProvider) {
    return new RepositoriesModule_ProvideBehavioursRepositoryFactory(remoteBehavioursDaoProvider);
  }

  public static BehavioursRepository provideBehavioursRepository(
      RemoteBehavioursDao remoteBehavioursDao) {
    // Rejects a null result with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        RepositoriesModule.INSTANCE.provideBehavioursRepository(remoteBehavioursDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
