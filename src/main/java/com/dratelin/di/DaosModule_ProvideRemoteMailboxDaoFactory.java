/*
 * Provides a RemoteMailboxDao by passing the injected Retrofit into
 * DaosModule.INSTANCE.provideRemoteMailboxDao.
 */
package com.dratelin.di;

import com.dratelin.data.daos.mailbox.RemoteMailboxDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaosModule_ProvideRemoteMailboxDaoFactory implements Factory<RemoteMailboxDao> {
  private final Provider<Retrofit> retrofitProvider;

  public DaosModule_ProvideRemoteMailboxDaoFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteMailboxDao get() {
    // Each call resolves Retrofit and delegates again; this class keeps no DAO of its own.
    return provideRemoteMailboxDao(retrofitProvider.get());
  }

  public static DaosModule_ProvideRemoteMailboxDaoFactory create(Provider<Retrofit> retrofitProvider) {
    return new DaosModule_ProvideRemoteMailboxDaoFactory(retrofitProvider);
  }

  public static RemoteMailboxDao provideRemoteMailboxDao(Retrofit retrofit) {
    // A null from the module is never returned; checkNotNull throws a NullPointerException with
    // the message below instead.
    return Preconditions.checkNotNull(
        DaosModule.INSTANCE.provideRemoteMailboxDao(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
