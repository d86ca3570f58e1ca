/*
 * Supplies a ReportCardsRepository. get() resolves a RemoteReportCardsDao from its provider and
 * passes it to the static provideReportCardsRepository. That method calls
 * RepositoriesModule.INSTANCE and refuses a null repository. No result is stored, so every get()
 * call repeats the provider lookup and the module call.
 */
package com.dratelin.di;

import com.dratelin.data.daos.reportcards.RemoteReportCardsDao;
import com.dratelin.data.repositories.reportcards.ReportCardsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideReportCardsRepositoryFactory implements Factory<ReportCardsRepository> {
  private final Provider<RemoteReportCardsDao> remoteReportCardsDaoProvider;

  public RepositoriesModule_ProvideReportCardsRepositoryFactory(
      Provider<RemoteReportCardsDao> remoteReportCardsDaoProvider) {
    this.remoteReportCardsDaoProvider = remoteReportCardsDaoProvider;
  }

  @Override
  public ReportCardsRepository get() {
    return provideReportCardsRepository(remoteReportCardsDaoProvider.get());
  }

  /**
   * Wraps the provider without calling it; the DAO is first requested in get().
   */
  public static RepositoriesModule_ProvideReportCardsRepositoryFactory create(
      Provider<RemoteReportCardsDao> remoteReportCardsDaoProvider) {
    return new RepositoriesModule_ProvideReportCardsRepositoryFactory(remoteReportCardsDaoProvider);
  }

  public static ReportCardsRepository provideReportCardsRepository(
      RemoteReportCardsDao remoteReportCardsDao) {
    // A null module result is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(RepositoriesModule.INSTANCE.provideReportCardsRepository(remoteReportCardsDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
