/*
 * Provides RemoteChatDao by resolving Retrofit from the stored Provider and delegating to
 * DaosModule. A null result is rejected.
 */
package com.dratelin.di;

import com.dratelin.data.daos.chat.RemoteChatDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaosModule_ProvideRemoteChatDaoFactory implements Factory<RemoteChatDao> {
  private final Provider<Retrofit> retrofitProvider;

  public DaosModule_ProvideRemoteChatDaoFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteChatDao get() {
    // Retrofit is fetched at call time rather than held, so the factory follows whatever scoping
    // the component applies to Retrofit.
    return provideRemoteChatDao(retrofitProvider.get());
  }

  public static DaosModule_ProvideRemoteChatDaoFactory create(Provider<Retrofit> retrofitProvider) {
    return new DaosModule_ProvideRemoteChatDaoFactory(retrofitProvider);
  }

  /**
   * Null from the module fails here with NullPointerException.
   */
  public static RemoteChatDao provideRemoteChatDao(Retrofit retrofit) {
    return Preconditions.checkNotNull(
        DaosModule.INSTANCE.provideRemoteChatDao(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
