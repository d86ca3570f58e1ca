/*
 * Supplies RemoteDigitalLibraryDao by resolving Retrofit from the captured Provider at get() time,
 * passing it to DaosModule and rejecting a null result.
 */
package com.dratelin.di;

import com.dratelin.data.daos.digitallibrary.RemoteDigitalLibraryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaosModule_ProvideRemoteDigitalLibraryDaoFactory implements Factory<RemoteDigitalLibraryDao> {
  private final Provider<Retrofit> retrofitProvider;

  public DaosModule_ProvideRemoteDigitalLibraryDaoFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteDigitalLibraryDao get() {
    return provideRemoteDigitalLibraryDao(retrofitProvider.get());
  }

  /**
   * Each call wraps the given Provider in a new factory; no instance is shared between callers,
   * unlike the dependency-free factories.
   */
  public static DaosModule_ProvideRemoteDigitalLibraryDaoFactory create(Provider<Retrofit> retrofitProvider) {
    return new DaosModule_ProvideRemoteDigitalLibraryDaoFactory(retrofitProvider);
  }

  /**
   * Also callable directly with a Retrofit in hand; either path goes through the same null check
   * before the DAO is returned.
   */
  public static RemoteDigitalLibraryDao provideRemoteDigitalLibraryDao(Retrofit retrofit) {
    return Preconditions.checkNotNull(
        DaosModule.INSTANCE.provideRemoteDigitalLibraryDao(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
