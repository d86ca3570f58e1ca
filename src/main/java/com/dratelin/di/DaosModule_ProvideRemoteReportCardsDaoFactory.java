/*
 * Creates a RemoteReportCardsDao on request by passing the injected Retrofit to
 * DaosModule.INSTANCE.provideRemoteReportCardsDao.
 */
package com.dratelin.di;

import com.dratelin.data.daos.reportcards.RemoteReportCardsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaosModule_ProvideRemoteReportCardsDaoFactory implements Factory<RemoteReportCardsDao> {
  /**
   * Because this is held as a provider, Retrofit is not requested until a DAO is needed.
   */
  private final Provider<Retrofit> retrofitProvider;

  public DaosModule_ProvideRemoteReportCardsDaoFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteReportCardsDao get() {
    return provideRemoteReportCardsDao(retrofitProvider.get());
  }

  public static DaosModule_ProvideRemoteReportCardsDaoFactory create(Provider<Retrofit> retrofitProvider) {
    return new DaosModule_ProvideRemoteReportCardsDaoFactory(retrofitProvider);
  }

  public static RemoteReportCardsDao provideRemoteReportCardsDao(Retrofit retrofit) {
    // Guarantees a non-null DAO: a null from the module throws a NullPointerException carrying the
    // message below.
    return Preconditions.checkNotNull(
        DaosModule.INSTANCE.provideRemoteReportCardsDao(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
