/*
 * Provides the RemoteSettingsDao binding: the stored Retrofit provider is resolved in get(), and
 * provideSettingsDao passes the Retrofit to DaosModule.INSTANCE and rejects a null result.
 */
package com.dratelin.di;

import com.dratelin.data.daos.settings.RemoteSettingsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaosModule_ProvideSettingsDaoFactory implements Factory<RemoteSettingsDao> {
  /**
   * Final and set once in the constructor; it is the factory's only state and is resolved afresh
   * on each get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public DaosModule_ProvideSettingsDaoFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteSettingsDao get() {
    return provideSettingsDao(retrofitProvider.get());
  }

  public static DaosModule_ProvideSettingsDaoFactory create(Provider<Retrofit> retrofitProvider) {
    return new DaosModule_ProvideSettingsDaoFactory(retrofitProvider);
  }

  public static RemoteSettingsDao provideSettingsDao(Retrofit retrofit) {
    return Preconditions.checkNotNull(
        DaosModule.INSTANCE.provideSettingsDao(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
