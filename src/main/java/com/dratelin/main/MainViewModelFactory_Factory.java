/*
 * Builds a MainViewModelFactory from user, authentication, prefs, notification and settings
 * dependencies, each taken from its own Provider. get() resolves all five and passes them to
 * newInstance, which calls the constructor directly.
 */
package com.dratelin.main;

import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.authentication.AuthenticationRepository;
import com.dratelin.data.repositories.notification.NotificationRepository;
import com.dratelin.data.repositories.settings.SettingsRepository;
import com.dratelin.data.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModelFactory_Factory implements Factory<MainViewModelFactory> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public MainViewModelFactory_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<Prefs> prefsProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public MainViewModelFactory get() {
    // Each call creates a new MainViewModelFactory and queries every provider once, in
    // constructor-argument order.
    return newInstance(userRepositoryProvider.get(), authenticationRepositoryProvider.get(), prefsProvider.get(), notificationRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static MainViewModelFactory_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<Prefs> prefsProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new MainViewModelFactory_Factory(userRepositoryProvider, authenticationRepositoryProvider, prefsProvider, notificationRepositoryProvider, settingsRepositoryProvider);
  }

  /**
   * Lets callers build the factory from ready objects without providers. The argument order must
   * match the MainViewModelFactory constructor, because the five parameters have different types
   * and a mismatch would not compile.
   */
  public static MainViewModelFactory newInstance(UserRepository userRepository,
      AuthenticationRepository authenticationRepository, Prefs prefs,
      NotificationRepository notificationRepository, SettingsRepository settingsRepository) {
    return new MainViewModelFactory(userRepository, authenticationRepository, prefs, notificationRepository, settingsRepository);
  }
}
