/*
 * Produces a RemoteSwitchRolesDao for Dagger by passing a Retrofit from the injected provider to
 * DaosModule.INSTANCE, with get() and the static method sharing one null-checked path.
 */
package com.dratelin.di;

import com.dratelin.data.daos.switchroles.RemoteSwitchRolesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaosModule_ProvideSwitchRolesDaoFactory implements Factory<RemoteSwitchRolesDao> {
  private final Provider<Retrofit> retrofitProvider;

  public DaosModule_ProvideSwitchRolesDaoFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteSwitchRolesDao get() {
    return provideSwitchRolesDao(retrofitProvider.get());
  }

  public static DaosModule_ProvideSwitchRolesDaoFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DaosModule_ProvideSwitchRolesDaoFactory(retrofitProvider);
  }

  public static RemoteSwitchRolesDao provideSwitchRolesDao(Retrofit retrofit) {
    // A null DAO from the module stops here as a NullPointerException with this message rather
    // than reaching whatever requested the binding.
    return Preconditions.checkNotNull(
        DaosModule.INSTANCE.provideSwitchRolesDao(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
