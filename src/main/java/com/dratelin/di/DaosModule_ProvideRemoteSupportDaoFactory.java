/*
 * Builds a RemoteSupportDao for Dagger from a Retrofit: the instance get() runs the provider and
 * delegates to the static method, which callers holding a Retrofit can also use directly.
 */
package com.dratelin.di;

import com.dratelin.data.daos.support.RemoteSupportDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaosModule_ProvideRemoteSupportDaoFactory implements Factory<RemoteSupportDao> {
  private final Provider<Retrofit> retrofitProvider;

  public DaosModule_ProvideRemoteSupportDaoFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteSupportDao get() {
    return provideRemoteSupportDao(retrofitProvider.get());
  }

  public static DaosModule_ProvideRemoteSupportDaoFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DaosModule_ProvideRemoteSupportDaoFactory(retrofitProvider);
  }

  public static RemoteSupportDao provideRemoteSupportDao(Retrofit retrofit) {
    // A null from DaosModule.INSTANCE ends here in a NullPointerException carrying this message
    // instead of reaching the injected class.
    return Preconditions.checkNotNull(
        DaosModule.INSTANCE.provideRemoteSupportDao(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
