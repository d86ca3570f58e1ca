/*
 * Supplies the RemoteOnlineNowDao. Each get() obtains Retrofit from the stored provider and passes
 * it to DaosModule.INSTANCE.provideOnlineNowDao. No value is kept between calls.
 */
package com.dratelin.di;

import com.dratelin.data.daos.home.RemoteOnlineNowDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaosModule_ProvideOnlineNowDaoFactory implements Factory<RemoteOnlineNowDao> {
  private final Provider<Retrofit> retrofitProvider;

  public DaosModule_ProvideOnlineNowDaoFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteOnlineNowDao get() {
    return provideOnlineNowDao(retrofitProvider.get());
  }

  public static DaosModule_ProvideOnlineNowDaoFactory create(Provider<Retrofit> retrofitProvider) {
    return new DaosModule_ProvideOnlineNowDaoFactory(retrofitProvider);
  }

  public static RemoteOnlineNowDao provideOnlineNowDao(Retrofit retrofit) {
    // A null DAO is rejected here: the check throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(DaosModule.INSTANCE.provideOnlineNowDao(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
