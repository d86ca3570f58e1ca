/*
 * Hands Dagger a RemoteSwitchSemestersDao built by DaosModule.INSTANCE from a Retrofit; the
 * instance get() fetches that Retrofit from the stored provider and delegates to the null-checking
 * static method.
 */
package com.dratelin.di;

import com.dratelin.data.daos.switchsemester.RemoteSwitchSemestersDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaosModule_ProvideSwitchSemestersDaoFactory implements Factory<RemoteSwitchSemestersDao> {
  private final Provider<Retrofit> retrofitProvider;

  public DaosModule_ProvideSwitchSemestersDaoFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteSwitchSemestersDao get() {
    return provideSwitchSemestersDao(retrofitProvider.get());
  }

  public static DaosModule_ProvideSwitchSemestersDaoFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DaosModule_ProvideSwitchSemestersDaoFactory(retrofitProvider);
  }

  public static RemoteSwitchSemestersDao provideSwitchSemestersDao(Retrofit retrofit) {
    // If the module returns null, Preconditions.checkNotNull throws NullPointerException with this
    // message, so a missing DAO fails at injection time instead of later.
    return Preconditions.checkNotNull(
        DaosModule.INSTANCE.provideSwitchSemestersDao(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
