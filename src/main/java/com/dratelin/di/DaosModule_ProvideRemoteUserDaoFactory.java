/*
 * Provides a RemoteUserDao to Dagger: get() fetches a Retrofit from the stored provider and passes
 * it to provideRemoteUserDao, which builds the DAO through DaosModule.INSTANCE.
 */
package com.dratelin.di;

import com.dratelin.data.daos.user.RemoteUserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaosModule_ProvideRemoteUserDaoFactory implements Factory<RemoteUserDao> {
  private final Provider<Retrofit> retrofitProvider;

  public DaosModule_ProvideRemoteUserDaoFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteUserDao get() {
    return provideRemoteUserDao(retrofitProvider.get());
  }

  public static DaosModule_ProvideRemoteUserDaoFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DaosModule_ProvideRemoteUserDaoFactory(retrofitProvider);
  }

  public static RemoteUserDao provideRemoteUserDao(Retrofit retrofit) {
    // Throws NullPointerException with this message if the module returns null, so no null DAO
    // leaves this path to an injected field.
    return Preconditions.checkNotNull(
        DaosModule.INSTANCE.provideRemoteUserDao(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
