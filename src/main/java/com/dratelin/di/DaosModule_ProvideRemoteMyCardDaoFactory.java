/*
 * Supplies a RemoteMyCardDao by handing the Retrofit from its provider to DaosModule.INSTANCE.
 */
package com.dratelin.di;

import com.dratelin.data.daos.mycard.RemoteMyCardDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaosModule_ProvideRemoteMyCardDaoFactory implements Factory<RemoteMyCardDao> {
  private final Provider<Retrofit> retrofitProvider;

  public DaosModule_ProvideRemoteMyCardDaoFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteMyCardDao get() {
    // Retrofit is fetched on every call and a new module call follows, so nothing is cached here.
    return provideRemoteMyCardDao(retrofitProvider.get());
  }

  public static DaosModule_ProvideRemoteMyCardDaoFactory create(Provider<Retrofit> retrofitProvider) {
    return new DaosModule_ProvideRemoteMyCardDaoFactory(retrofitProvider);
  }

  public static RemoteMyCardDao provideRemoteMyCardDao(Retrofit retrofit) {
    // The module must not return null; if it does, a NullPointerException with the message below
    // is thrown.
    return Preconditions.checkNotNull(
        DaosModule.INSTANCE.provideRemoteMyCardDao(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
