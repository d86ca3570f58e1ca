/*
 * Supplies a RemoteSwitchSchoolsDao to Dagger: create() wraps a Retrofit provider, get() resolves
 * it, and the static method has DaosModule.INSTANCE build the DAO and null-checks it.
 */
package com.dratelin.di;

import com.dratelin.data.daos.switchschools.RemoteSwitchSchoolsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaosModule_ProvideSwitchSchoolsDaoFactory implements Factory<RemoteSwitchSchoolsDao> {
  private final Provider<Retrofit> retrofitProvider;

  public DaosModule_ProvideSwitchSchoolsDaoFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteSwitchSchoolsDao get() {
    // Resolving the provider here rather than in the constructor defers any Retrofit setup until a
    // DAO is actually requested.
    return provideSwitchSchoolsDao(retrofitProvider.get());
  }

  public static DaosModule_ProvideSwitchSchoolsDaoFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DaosModule_ProvideSwitchSchoolsDaoFactory(retrofitProvider);
  }

  public static RemoteSwitchSchoolsDao provideSwitchSchoolsDao(Retrofit retrofit) {
    return Preconditions.checkNotNull(
        DaosModule.INSTANCE.provideSwitchSchoolsDao(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
