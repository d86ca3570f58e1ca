/*
 * Creates RemoteAuthenticationDao on demand. get() resolves Retrofit from the Provider captured at
 * construction, passes it to DaosModule, and checks that the result is not null before returning
 * it.
 */
package com.dratelin.di;

import com.dratelin.data.daos.authentication.RemoteAuthenticationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaosModule_ProvideRemoteAuthenticationDaoFactory implements Factory<RemoteAuthenticationDao> {
  private final Provider<Retrofit> retrofitProvider;

  public DaosModule_ProvideRemoteAuthenticationDaoFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Resolves Retrofit lazily here rather than in the constructor, so building the factory does not
   * build Retrofit.
   */
  @Override
  public RemoteAuthenticationDao get() {
    return provideRemoteAuthenticationDao(retrofitProvider.get());
  }

  public static DaosModule_ProvideRemoteAuthenticationDaoFactory create(Provider<Retrofit> retrofitProvider) {
    return new DaosModule_ProvideRemoteAuthenticationDaoFactory(retrofitProvider);
  }

  /**
   * A static entry point for callers that already hold Retrofit; the same null check applies to
   * both paths.
   */
  public static RemoteAuthenticationDao provideRemoteAuthenticationDao(Retrofit retrofit) {
    return Preconditions.checkNotNull(
        DaosModule.INSTANCE.provideRemoteAuthenticationDao(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
