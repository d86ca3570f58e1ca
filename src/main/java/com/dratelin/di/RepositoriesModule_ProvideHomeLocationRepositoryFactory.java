/*
 * Supplies a HomeLocationRepository built from two remote DAOs. get() resolves a
 * RemoteHomeLocationDao and a RemoteW3WDao from their providers and passes both to the static
 * provideHomeLocationRepository. That method delegates to RepositoriesModule.INSTANCE and refuses
 * a null result. The factory keeps no instance of its own, so any reuse depends on the providers
 * and the module.
 */
package com.dratelin.di;

import com.dratelin.data.daos.homeloction.RemoteHomeLocationDao;
import com.dratelin.data.daos.homeloction.RemoteW3WDao;
import com.dratelin.data.repositories.homelocation.HomeLocationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideHomeLocationRepositoryFactory implements Factory<HomeLocationRepository> {
  private final Provider<RemoteHomeLocationDao> remoteHomeLocationDaoProvider;

  /**
   * Second dependency, resolved in the same get() call as the home-location DAO.
   */
  private final Provider<RemoteW3WDao> remoteW3WDaoProvider;

  public RepositoriesModule_ProvideHomeLocationRepositoryFactory(
      Provider<RemoteHomeLocationDao> remoteHomeLocationDaoProvider,
      Provider<RemoteW3WDao> remoteW3WDaoProvider) {
    this.remoteHomeLocationDaoProvider = remoteHomeLocationDaoProvider;
    this.remoteW3WDaoProvider = remoteW3WDaoProvider;
  }

  @Override
  public HomeLocationRepository get() {
    // Java evaluates arguments left to right, so the home-location DAO provider is asked before
    // the W3W one. If the first provider throws, the second is never queried.
    return provideHomeLocationRepository(remoteHomeLocationDaoProvider.get(), remoteW3WDaoProvider.get());
  }

  public static RepositoriesModule_ProvideHomeLocationRepositoryFactory create(
      Provider<RemoteHomeLocationDao> remoteHomeLocationDaoProvider,
      Provider<RemoteW3WDao> remoteW3WDaoProvider) {
    // Only stores the two providers; neither is called until get().
    return new RepositoriesModule_ProvideHomeLocationRepositoryFactory(remoteHomeLocationDaoProvider, remoteW3WDaoProvider);
  }

  public static HomeLocationRepository provideHomeLocationRepository(
      RemoteHomeLocationDao remoteHomeLocationDao, RemoteW3WDao remoteW3WDao) {
    // A null from the module method becomes a NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(RepositoriesModule.INSTANCE.provideHomeLocationRepository(remoteHomeLocationDao, remoteW3WDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
