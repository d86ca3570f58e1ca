/*
 * Supplies a NotificationRepository from a RemoteNotificationsDao and Prefs. get() resolves both
 * from their providers and passes them to the static provideNotificationListDao. That method
 * forwards them to RepositoriesModule.INSTANCE and rejects a null result. Because nothing is
 * cached, each get() call resolves both dependencies again.
 */
package com.dratelin.di;

import com.dratelin.data.daos.notification.RemoteNotificationsDao;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.notification.NotificationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideNotificationListDaoFactory implements Factory<NotificationRepository> {
  private final Provider<RemoteNotificationsDao> remoteNotificationsDaoProvider;

  /**
   * Prefs is resolved per get() call together with the DAO, not captured at construction.
   */
  private final Provider<Prefs> prefsProvider;

  public RepositoriesModule_ProvideNotificationListDaoFactory(
      Provider<RemoteNotificationsDao> remoteNotificationsDaoProvider,
      Provider<Prefs> prefsProvider) {
    this.remoteNotificationsDaoProvider = remoteNotificationsDaoProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public NotificationRepository get() {
    // The DAO provider is asked first, then the Prefs provider, following Java's left-to-right
    // argument evaluation.
    return provideNotificationListDao(remoteNotificationsDaoProvider.get(), prefsProvider.get());
  }

  public static RepositoriesModule_ProvideNotificationListDaoFactory create(
      Provider<RemoteNotificationsDao> remoteNotificationsDaoProvider,
      Provider<Prefs> prefsProvider) {
    return new RepositoriesModule_ProvideNotificationListDaoFactory(remoteNotificationsDaoProvider, prefsProvider);
  }

  /**
   * Receives resolved instances, not providers, despite the first parameter's name. It can
   * therefore be called directly with ready objects.
   */
  public static NotificationRepository provideNotificationListDao(
      RemoteNotificationsDao remoteNotificationsDaoProvider, Prefs prefs) {
    // NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(RepositoriesModule.INSTANCE.provideNotificationListDao(remoteNotificationsDaoProvider, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
