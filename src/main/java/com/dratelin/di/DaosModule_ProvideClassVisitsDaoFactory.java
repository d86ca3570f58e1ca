/*
 * Supplies the RemoteClassVisitsDao by passing the Retrofit instance from the stored provider to
 * DaosModule.INSTANCE.provideClassVisitsDao. The provider is resolved again on each get(), so this
 * factory caches neither the Retrofit nor the DAO.
 */
package com.dratelin.di;

import com.dratelin.data.daos.classvisits.RemoteClassVisitsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaosModule_ProvideClassVisitsDaoFactory implements Factory<RemoteClassVisitsDao> {
  private final Provider<Retrofit> retrofitProvider;

  public DaosModule_ProvideClassVisitsDaoFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteClassVisitsDao get() {
    return provideClassVisitsDao(retrofitProvider.get());
  }

  public static DaosModule_ProvideClassVisitsDaoFactory create(Provider<Retrofit> retrofitProvider) {
    return new DaosModule_ProvideClassVisitsDaoFactory(retrofitProvider);
  }

  public static RemoteClassVisitsDao provideClassVisitsDao(Retrofit retrofit) {
    // A null DAO from the module is turned into a NullPointerException with this message, never
    // returned to the caller.
    return Preconditions.checkNotNull(DaosModule.INSTANCE.provideClassVisitsDao(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
