/*
 * Builds a RemoteParentChildsDao on demand by passing the Retrofit from the provider to
 * DaosModule.INSTANCE.provideRemoteParentChildsDao.
 */
package com.dratelin.di;

import com.dratelin.data.daos.parent.RemoteParentChildsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaosModule_ProvideRemoteParentChildsDaoFactory implements Factory<RemoteParentChildsDao> {
  /**
   * Retrofit is resolved lazily through this provider, only when get() is invoked.
   */
  private final Provider<Retrofit> retrofitProvider;

  public DaosModule_ProvideRemoteParentChildsDaoFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteParentChildsDao get() {
    return provideRemoteParentChildsDao(retrofitProvider.get());
  }

  public static DaosModule_ProvideRemoteParentChildsDaoFactory create(Provider<Retrofit> retrofitProvider) {
    return new DaosModule_ProvideRemoteParentChildsDaoFactory(retrofitProvider);
  }

  public static RemoteParentChildsDao provideRemoteParentChildsDao(Retrofit retrofit) {
    // If the module returns null, the call fails here with a NullPointerException carrying the
    // message below, rather than returning a null DAO to the caller.
    return Preconditions.checkNotNull(
        DaosModule.INSTANCE.provideRemoteParentChildsDao(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
