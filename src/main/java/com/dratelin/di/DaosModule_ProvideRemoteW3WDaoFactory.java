/*
 * Supplies a RemoteW3WDao to Dagger by resolving the Retrofit provider in get() and passing the
 * result to the static provideRemoteW3WDao, which calls DaosModule.INSTANCE and null-checks its
 * answer.
 */
package com.dratelin.di;

import com.dratelin.data.daos.homeloction.RemoteW3WDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaosModule_ProvideRemoteW3WDaoFactory implements Factory<RemoteW3WDao> {
  private final Provider<Retrofit> retrofitProvider;

  public DaosModule_ProvideRemoteW3WDaoFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteW3WDao get() {
    return provideRemoteW3WDao(retrofitProvider.get());
  }

  public static DaosModule_ProvideRemoteW3WDaoFactory create(Provider<Retrofit> retrofitProvider) {
    // create() does no work beyond wrapping the provider; Retrofit is not touched until get() is
    // called.
    return new DaosModule_ProvideRemoteW3WDaoFactory(retrofitProvider);
  }

  public static RemoteW3WDao provideRemoteW3WDao(Retrofit retrofit) {
    return Preconditions.checkNotNull(
        DaosModule.INSTANCE.provideRemoteW3WDao(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
