/*
 * Supplies the RemoteAnnouncementsDao. get() asks the stored provider for Retrofit on each call
 * and delegates to DaosModule.INSTANCE.provideRemoteAnnouncementsDao. This factory keeps only the
 * provider, never a built DAO.
 */
package com.dratelin.di;

import com.dratelin.data.daos.announcements.RemoteAnnouncementsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaosModule_ProvideRemoteAnnouncementsDaoFactory implements Factory<RemoteAnnouncementsDao> {
  private final Provider<Retrofit> retrofitProvider;

  public DaosModule_ProvideRemoteAnnouncementsDaoFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteAnnouncementsDao get() {
    return provideRemoteAnnouncementsDao(retrofitProvider.get());
  }

  public static DaosModule_ProvideRemoteAnnouncementsDaoFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DaosModule_ProvideRemoteAnnouncementsDaoFactory(retrofitProvider);
  }

  public static RemoteAnnouncementsDao provideRemoteAnnouncementsDao(Retrofit retrofit) {
    // When the module yields null, checkNotNull throws a NullPointerException with this message,
    // so the return value is always non-null.
    return Preconditions.checkNotNull(DaosModule.INSTANCE.provideRemoteAnnouncementsDao(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
