/*
 * Builds a CalendarRepository by taking a RemoteCalendarDao from the stored provider when get()
 * runs and handing it to RepositoriesModule.INSTANCE.provideCalendarRepository.
 */
package com.dratelin.di;

import com.dratelin.data.daos.calendar.RemoteCalendarDao;
import com.dratelin.data.repositories.calendar.CalendarRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideCalendarRepositoryFactory implements Factory<CalendarRepository> {
  /**
   * Stored unresolved by the constructor and create, so the DAO is only requested at get() time.
   */
  private final Provider<RemoteCalendarDao> remoteCalendarDaoProvider;

  public RepositoriesModule_ProvideCalendarRepositoryFactory(
      Provider<RemoteCalendarDao> remoteCalendarDaoProvider) {
    this.remoteCalendarDaoProvider = remoteCalendarDaoProvider;
  }

  @Override
  public CalendarRepository get() {
    return provideCalendarRepository(remoteCalendarDaoProvider.get());
  }

  public static RepositoriesModule_ProvideCalendarRepositoryFactory create(
      Provider<RemoteCalendarDao> remoteCalendarDaoProvider) {
    return new RepositoriesModule_ProvideCalendarRepositoryFactory(remoteCalendarDaoProvider);
  }

  public static CalendarRepository provideCalendarRepository(RemoteCalendarDao remoteCalendarDao) {
    // The module's result must be non-null; otherwise a NullPointerException with this message is
    // thrown.
    return Preconditions.checkNotNull(
        RepositoriesModule.INSTANCE.provideCalendarRepository(remoteCalendarDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
