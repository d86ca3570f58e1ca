/*
 * Supplies a RemoteLecturesDao by giving DaosModule.INSTANCE the Retrofit it gets from the
 * provider.
 */
package com.dratelin.di;

import com.dratelin.data.daos.lectures.RemoteLecturesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaosModule_ProvideRemoteLecturesDaoFactory implements Factory<RemoteLecturesDao> {
  private final Provider<Retrofit> retrofitProvider;

  public DaosModule_ProvideRemoteLecturesDaoFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteLecturesDao get() {
    // There is no caching at this level, so every get() rebuilds through the module using a
    // freshly requested Retrofit.
    return provideRemoteLecturesDao(retrofitProvider.get());
  }

  public static DaosModule_ProvideRemoteLecturesDaoFactory create(Provider<Retrofit> retrofitProvider) {
    return new DaosModule_ProvideRemoteLecturesDaoFactory(retrofitProvider);
  }

  public static RemoteLecturesDao provideRemoteLecturesDao(Retrofit retrofit) {
    // checkNotNull turns a null module result into a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        DaosModule.INSTANCE.provideRemoteLecturesDao(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
