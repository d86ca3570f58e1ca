/*
 * Produces RemoteChatServiceDao. get() resolves Retrofit from the captured Provider, passes it to
 * DaosModule and null-checks the result, so DaosModule alone decides how the DAO is built.
 */
package com.dratelin.di;

import com.dratelin.data.daos.chat.RemoteChatServiceDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaosModule_ProvideRemoteChatServiceDaoFactory implements Factory<RemoteChatServiceDao> {
  /**
   * Holds the Provider rather than a Retrofit instance, so no Retrofit is built until get() is
   * called.
   */
  private final Provider<Retrofit> retrofitProvider;

  public DaosModule_ProvideRemoteChatServiceDaoFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteChatServiceDao get() {
    return provideRemoteChatServiceDao(retrofitProvider.get());
  }

  public static DaosModule_ProvideRemoteChatServiceDaoFactory create(Provider<Retrofit> retrofitProvider) {
    return new DaosModule_ProvideRemoteChatServiceDaoFactory(retrofitProvider);
  }

  /**
   * A static path for callers holding Retrofit; a null return throws NullPointerException with the
   * given message.
   */
  public static RemoteChatServiceDao provideRemoteChatServiceDao(Retrofit retrofit) {
    return Preconditions.checkNotNull(
        DaosModule.INSTANCE.provideRemoteChatServiceDao(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
