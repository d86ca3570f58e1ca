/*
 * Turns a Retrofit provider into a RemoteVcrDao source for Dagger, delegating construction to
 * DaosModule.INSTANCE and throwing at once if it returns null.
 */
package com.dratelin.di;

import com.dratelin.data.daos.vcr.RemoteVcrDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaosModule_ProvideRemoteVcrDaoFactory implements Factory<RemoteVcrDao> {
  private final Provider<Retrofit> retrofitProvider;

  public DaosModule_ProvideRemoteVcrDaoFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteVcrDao get() {
    // A fresh provider lookup and module call happen on every invocation; this class keeps no DAO
    // instance of its own between calls.
    return provideRemoteVcrDao(retrofitProvider.get());
  }

  public static DaosModule_ProvideRemoteVcrDaoFactory create(Provider<Retrofit> retrofitProvider) {
    return new DaosModule_ProvideRemoteVcrDaoFactory(retrofitProvider);
  }

  public static RemoteVcrDao provideRemoteVcrDao(Retrofit retrofit) {
    return Preconditions.checkNotNull(
        DaosModule.INSTANCE.provideRemoteVcrDao(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
