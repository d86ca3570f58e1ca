/*
 * Supplies the RemotePublicProfileDao by passing Retrofit, resolved from the stored provider, to
 * DaosModule.INSTANCE.providePublicProfileDao. Every get() repeats this, so any reuse of one DAO
 * instance is decided by the module and the provider.
 */
package com.dratelin.di;

import com.dratelin.data.daos.profile.publicprofile.RemotePublicProfileDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaosModule_ProvidePublicProfileDaoFactory implements Factory<RemotePublicProfileDao> {
  private final Provider<Retrofit> retrofitProvider;

  public DaosModule_ProvidePublicProfileDaoFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemotePublicProfileDao get() {
    return providePublicProfileDao(retrofitProvider.get());
  }

  public static DaosModule_ProvidePublicProfileDaoFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DaosModule_ProvidePublicProfileDaoFactory(retrofitProvider);
  }

  public static RemotePublicProfileDao providePublicProfileDao(Retrofit retrofit) {
    // checkNotNull turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(DaosModule.INSTANCE.providePublicProfileDao(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
