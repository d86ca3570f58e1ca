/*
 * Supplies a RemoteDiscussionDao by taking a Retrofit from the provider and passing it to
 * DaosModule.INSTANCE, which builds the DAO.
 */
package com.dratelin.di;

import com.dratelin.data.daos.discussions.RemoteDiscussionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaosModule_ProvideRemoteDiscussionDaoFactory implements Factory<RemoteDiscussionDao> {
  private final Provider<Retrofit> retrofitProvider;

  public DaosModule_ProvideRemoteDiscussionDaoFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteDiscussionDao get() {
    // Nothing is cached here, so each call fetches Retrofit again and builds a new DAO through the
    // module.
    return provideRemoteDiscussionDao(retrofitProvider.get());
  }

  public static DaosModule_ProvideRemoteDiscussionDaoFactory create(Provider<Retrofit> retrofitProvider) {
    return new DaosModule_ProvideRemoteDiscussionDaoFactory(retrofitProvider);
  }

  /**
   * If the module returns null, checkNotNull throws a NullPointerException with the message below,
   * so callers never get a null DAO.
   */
  public static RemoteDiscussionDao provideRemoteDiscussionDao(Retrofit retrofit) {
    return Preconditions.checkNotNull(
        DaosModule.INSTANCE.provideRemoteDiscussionDao(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
