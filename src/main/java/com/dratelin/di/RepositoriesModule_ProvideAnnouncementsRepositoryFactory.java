/*
 * Supplies an AnnouncementsRepository for injection. When get() runs, it takes a
 * RemoteAnnouncementsDao from the stored provider and hands it to RepositoriesModule.INSTANCE. The
 * static create and provide methods let callers build the factory, or run the module call directly
 * with a DAO they already hold.
 */
package com.dratelin.di;

import com.dratelin.data.daos.announcements.RemoteAnnouncementsDao;
import com.dratelin.data.repositories.announcements.AnnouncementsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideAnnouncementsRepositoryFactory implements Factory<AnnouncementsRepository> {
  /**
   * Kept as a provider so the DAO is fetched only when get() runs, not when the factory is built.
   */
  private final Provider<RemoteAnnouncementsDao> remoteAnnouncementsDaoProvider;

  public RepositoriesModule_ProvideAnnouncementsRepositoryFactory(
      Provider<RemoteAnnouncementsDao> remoteAnnouncementsDaoProvider) {
    this.remoteAnnouncementsDaoProvider = remoteAnnouncementsDaoProvider;
  }

  @Override
  public AnnouncementsRepository get() {
    return provideAnnouncementsRepository(remoteAnnouncementsDaoProvider.get());
  }

  public static RepositoriesModule_ProvideAnnouncementsRepositoryFactory create(
      Provider<RemoteAnnouncementsDao> remoteAnnouncementsDaoProvider) {
    return new RepositoriesModule_ProvideAnnouncementsRepositoryFactory(remoteAnnouncementsDaoProvider);
  }

  public static AnnouncementsRepository provideAnnouncementsRepository(
      RemoteAnnouncementsDao remoteAnnouncementsDao) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // a null repository is never handed out.
    return Preconditions.checkNotNull(
        RepositoriesModule.INSTANCE.provideAnnouncementsRepository(remoteAnnouncementsDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
