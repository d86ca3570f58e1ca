/*
 * Creates AnnouncementsViewModelFactory objects, taking the AnnouncementsRepository from its
 * provider on every get() and passing it to the constructor through newInstance. create only wraps
 * the provider, and newInstance can be called directly when a repository is already at hand.
 */
package com.dratelin.announcements;

import com.dratelin.data.repositories.announcements.AnnouncementsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnnouncementsViewModelFactory_Factory implements Factory<AnnouncementsViewModelFactory> {
  private final Provider<AnnouncementsRepository> announcementsRepositoryProvider;

  public AnnouncementsViewModelFactory_Factory(
      Provider<AnnouncementsRepository> announcementsRepositoryProvider) {
    this.announcementsRepositoryProvider = announcementsRepositoryProvider;
  }

  @Override
  public AnnouncementsViewModelFactory get() {
    // A new factory is built on each call; whether the repository is shared across them depends on
    // the provider given to create.
    return newInstance(announcementsRepositoryProvider.get());
  }

  public static AnnouncementsViewModelFactory_Factory create(
      Provider<AnnouncementsRepository> announcementsRepositoryProvider) {
    return new AnnouncementsViewModelFactory_Factory(announcementsRepositoryProvider);
  }

  public static AnnouncementsViewModelFactory newInstance(
      AnnouncementsRepository announcementsRepository) {
    return new AnnouncementsViewModelFactory(announcementsRepository);
  }
}
