/*
 * Supplies a RemoteHomeDao by passing the Retrofit from its provider to DaosModule.INSTANCE.
 */
package com.dratelin.di;

import com.dratelin.data.daos.home.RemoteHomeDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaosModule_ProvideRemoteHomeDaoFactory implements Factory<RemoteHomeDao> {
  private final Provider<Retrofit> retrofitProvider;

  public DaosModule_ProvideRemoteHomeDaoFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteHomeDao get() {
    // Each call fetches Retrofit and asks the module again; reuse of the DAO depends only on how
    // the provider and module behave.
    return provideRemoteHomeDao(retrofitProvider.get());
  }

  public static DaosModule_ProvideRemoteHomeDaoFactory create(Provider<Retrofit> retrofitProvider) {
    return new DaosModule_ProvideRemoteHomeDaoFactory(retrofitProvider);
  }

  public static RemoteHomeDao provideRemoteHomeDao(Retrofit retrofit) {
    // Rejects a null from the module with a NullPointerException that carries the message below.
    return Preconditions.checkNotNull(
        DaosModule.INSTANCE.provideRemoteHomeDao(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
