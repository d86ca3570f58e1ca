/*
 * Builds a RemoteEPortfolioDao on demand by handing the provided Retrofit to
 * DaosModule.INSTANCE.provideRemoteEportfolioDao.
 */
package com.dratelin.di;

import com.dratelin.data.daos.eportfolios.RemoteEPortfolioDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaosModule_ProvideRemoteEportfolioDaoFactory implements Factory<RemoteEPortfolioDao> {
  /**
   * Retrofit is asked for only inside get(), not when the factory is constructed.
   */
  private final Provider<Retrofit> retrofitProvider;

  public DaosModule_ProvideRemoteEportfolioDaoFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteEPortfolioDao get() {
    return provideRemoteEportfolioDao(retrofitProvider.get());
  }

  public static DaosModule_ProvideRemoteEportfolioDaoFactory create(Provider<Retrofit> retrofitProvider) {
    return new DaosModule_ProvideRemoteEportfolioDaoFactory(retrofitProvider);
  }

  public static RemoteEPortfolioDao provideRemoteEportfolioDao(Retrofit retrofit) {
    // A null result from the module ends in a NullPointerException carrying the message below,
    // never in a null DAO.
    return Preconditions.checkNotNull(
        DaosModule.INSTANCE.provideRemoteEportfolioDao(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
