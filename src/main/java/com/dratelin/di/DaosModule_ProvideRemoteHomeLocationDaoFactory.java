/*
 * Creates a RemoteHomeLocationDao on request by passing the injected Retrofit to
 * DaosModule.INSTANCE.provideRemoteHomeLocationDao.
 */
package com.dratelin.di;

import com.dratelin.data.daos.homeloction.RemoteHomeLocationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaosModule_ProvideRemoteHomeLocationDaoFactory implements Factory<RemoteHomeLocationDao> {
  /**
   * This provider is held and not resolved, so Retrofit is only obtained when a DAO is actually
   * requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public DaosModule_ProvideRemoteHomeLocationDaoFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteHomeLocationDao get() {
    return provideRemoteHomeLocationDao(retrofitProvider.get());
  }

  public static DaosModule_ProvideRemoteHomeLocationDaoFactory create(Provider<Retrofit> retrofitProvider) {
    return new DaosModule_ProvideRemoteHomeLocationDaoFactory(retrofitProvider);
  }

  public static RemoteHomeLocationDao provideRemoteHomeLocationDao(Retrofit retrofit) {
    // Throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        DaosModule.INSTANCE.provideRemoteHomeLocationDao(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
