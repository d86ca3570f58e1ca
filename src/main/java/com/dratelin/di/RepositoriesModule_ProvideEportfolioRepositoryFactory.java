/*
 * Supplies an EPortfolioRepository to Dagger. get() asks the stored provider for a
 * RemoteEPortfolioDao and passes it to the static provideEportfolioRepository, which hands it to
 * RepositoriesModule.INSTANCE and rejects a null result. Nothing is cached here, so every get()
 * call queries the provider and the module method again.
 */
package com.dratelin.di;

import com.dratelin.data.daos.eportfolios.RemoteEPortfolioDao;
import com.dratelin.data.repositories.eportfolios.EPortfolioRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideEportfolioRepositoryFactory implements Factory<EPortfolioRepository> {
  /**
   * Stored as given and only queried inside get(), so building the factory does not create the
   * DAO.
   */
  private final Provider<RemoteEPortfolioDao> remoteEportfolioDaoProvider;

  public RepositoriesModule_ProvideEportfolioRepositoryFactory(
      Provider<RemoteEPortfolioDao> remoteEportfolioDaoProvider) {
    this.remoteEportfolioDaoProvider = remoteEportfolioDaoProvider;
  }

  @Override
  public EPortfolioRepository get() {
    return provideEportfolioRepository(remoteEportfolioDaoProvider.get());
  }

  public static RepositoriesModule_ProvideEportfolioRepositoryFactory create(
      Provider<RemoteEPortfolioDao> remoteEportfolioDaoProvider) {
    return new RepositoriesModule_ProvideEportfolioRepositoryFactory(remoteEportfolioDaoProvider);
  }

  public static EPortfolioRepository provideEportfolioRepository(
      RemoteEPortfolioDao remoteEportfolioDao) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so callers never see a null repository.
    return Preconditions.checkNotNull(RepositoriesModule.INSTANCE.provideEportfolioRepository(remoteEportfolioDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
