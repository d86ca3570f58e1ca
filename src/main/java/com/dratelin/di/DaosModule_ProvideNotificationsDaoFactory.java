/*
 * Supplies the RemoteNotificationsDao from a Retrofit instance. get() resolves Retrofit through
 * the stored provider on every call and delegates to DaosModule.INSTANCE.provideNotificationsDao,
 * so the DAO is produced by the module, not by this class.
 */
package com.dratelin.di;

import com.dratelin.data.daos.notification.RemoteNotificationsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaosModule_ProvideNotificationsDaoFactory implements Factory<RemoteNotificationsDao> {
  private final Provider<Retrofit> retrofitProvider;

  public DaosModule_ProvideNotificationsDaoFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteNotificationsDao get() {
    return provideNotificationsDao(retrofitProvider.get());
  }

  public static DaosModule_ProvideNotificationsDaoFactory create(Provider<Retrofit> retrofitProvider) {
    return new DaosModule_ProvideNotificationsDaoFactory(retrofitProvider);
  }

  public static RemoteNotificationsDao provideNotificationsDao(Retrofit retrofit) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // rather than returning null.
    return Preconditions.checkNotNull(DaosModule.INSTANCE.provideNotificationsDao(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
