/*
 * Supplies VcrRepository objects by resolving a RemoteVcrDao and Prefs and delegating to
 * RepositoriesModule.INSTANCE, then checking that the result is not null.
 */
package com.dratelin.di;

import com.dratelin.data.daos.vcr.RemoteVcrDao;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.vcr.VcrRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideVcrRepositoryFactory implements Factory<VcrRepository> {
  /**
   * Held as providers, not instances, so creating the dependencies is deferred to each get() call.
   */
  private final Provider<RemoteVcrDao> remoteVcrDaoProvider;

  private final Provider<Prefs> prefsProvider;

  public RepositoriesModule_ProvideVcrRepositoryFactory(Provider<RemoteVcrDao> remoteVcrDaoProvider,
      Provider<Prefs> prefsProvider) {
    this.remoteVcrDaoProvider = remoteVcrDaoProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public VcrRepository get() {
    // Every call invokes the module again; any reuse of a VcrRepository is decided by the binding
    // around this factory, not here.
    return provideVcrRepository(remoteVcrDaoProvider.get(), prefsProvider.get());
  }

  public static RepositoriesModule_ProvideVcrRepositoryFactory create(
      Provider<RemoteVcrDao> remoteVcrDaoProvider, Provider<Prefs> prefsProvider) {
    return new RepositoriesModule_ProvideVcrRepositoryFactory(remoteVcrDaoProvider, prefsProvider);
  }

  /**
   * Can be called directly with ready dependencies; it never returns null, because it throws
   * instead.
   */
  public static VcrRepository provideVcrRepository(RemoteVcrDao remoteVcrDao, Prefs prefs) {
    return Preconditions.checkNotNull(RepositoriesModule.INSTANCE.provideVcrRepository(remoteVcrDao, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
