/*
 * Supplies a RemoteProfileDao by giving DaosModule.INSTANCE the Retrofit obtained from the
 * provider.
 */
package com.dratelin.di;

import com.dratelin.data.daos.profile.RemoteProfileDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaosModule_ProvideRemoteProfileDaoFactory implements Factory<RemoteProfileDao> {
  private final Provider<Retrofit> retrofitProvider;

  public DaosModule_ProvideRemoteProfileDaoFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteProfileDao get() {
    // Every call obtains Retrofit again and delegates to the module; this factory stores no
    // result.
    return provideRemoteProfileDao(retrofitProvider.get());
  }

  public static DaosModule_ProvideRemoteProfileDaoFactory create(Provider<Retrofit> retrofitProvider) {
    return new DaosModule_ProvideRemoteProfileDaoFactory(retrofitProvider);
  }

  public static RemoteProfileDao provideRemoteProfileDao(Retrofit retrofit) {
    // checkNotNull makes a null module result fail at once with a NullPointerException and the
    // message below.
    return Preconditions.checkNotNull(
        DaosModule.INSTANCE.provideRemoteProfileDao(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
