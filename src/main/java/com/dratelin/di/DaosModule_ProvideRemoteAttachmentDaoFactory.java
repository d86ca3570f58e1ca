/*
 * Builds RemoteAttachmentDao from the Retrofit instance. The factory keeps a Provider rather than
 * a Retrofit, so Retrofit is resolved only when get() runs and DaosModule receives it.
 */
package com.dratelin.di;

import com.dratelin.data.daos.attachment.RemoteAttachmentDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaosModule_ProvideRemoteAttachmentDaoFactory implements Factory<RemoteAttachmentDao> {
  /**
   * The Provider is queried on every get(), so whatever scope the component gives Retrofit is
   * respected.
   */
  private final Provider<Retrofit> retrofitProvider;

  public DaosModule_ProvideRemoteAttachmentDaoFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteAttachmentDao get() {
    return provideRemoteAttachmentDao(retrofitProvider.get());
  }

  public static DaosModule_ProvideRemoteAttachmentDaoFactory create(Provider<Retrofit> retrofitProvider) {
    return new DaosModule_ProvideRemoteAttachmentDaoFactory(retrofitProvider);
  }

  /**
   * Lets callers that already hold a Retrofit build the DAO directly; a null from DaosModule
   * throws NullPointerException.
   */
  public static RemoteAttachmentDao provideRemoteAttachmentDao(Retrofit retrofit) {
    return Preconditions.checkNotNull(
        DaosModule.INSTANCE.provideRemoteAttachmentDao(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
