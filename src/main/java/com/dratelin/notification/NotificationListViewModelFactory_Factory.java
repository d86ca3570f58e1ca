/*
 * Builds a NotificationListViewModelFactory from a NotificationRepository and a
 * SettingsRepository. get fetches both repositories from their providers and returns a new factory
 * each time. newInstance does the construction and can also be called with repositories already in
 * hand.
 */
package com.dratelin.notification;

import com.dratelin.data.repositories.notification.NotificationRepository;
import com.dratelin.data.repositories.settings.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationListViewModelFactory_Factory implements Factory<NotificationListViewModelFactory> {
  /**
   * The providers are held, not resolved, so the repositories are fetched anew on each get call.
   */
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public NotificationListViewModelFactory_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public NotificationListViewModelFactory get() {
    return newInstance(notificationRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static NotificationListViewModelFactory_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new NotificationListViewModelFactory_Factory(notificationRepositoryProvider, settingsRepositoryProvider);
  }

  public static NotificationListViewModelFactory newInstance(
      NotificationRepository notificationRepository, SettingsRepository settingsRepository) {
    // Unlike the provide factories, this path has no null check: the result comes straight from a
    // constructor, which cannot return null.
    return new NotificationListViewModelFactory(notificationRepository, settingsRepository);
  }
}
