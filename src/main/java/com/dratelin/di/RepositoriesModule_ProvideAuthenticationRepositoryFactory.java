/*
 * Assembles an AuthenticationRepository from four inputs: the remote authentication DAO, a
 * UserRepository, Prefs and a SettingsRepository. get() resolves all four providers in that order
 * and passes them to RepositoriesModule.INSTANCE.provideAuthenticationRepository. Two of those
 * inputs are other repositories, so both must be obtainable whenever authentication is requested.
 */
package com.dratelin.di;

import com.dratelin.data.daos.authentication.RemoteAuthenticationDao;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.authentication.AuthenticationRepository;
import com.dratelin.data.repositories.settings.SettingsRepository;
import com.dratelin.data.repositories.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideAuthenticationRepositoryFactory implements Factory<AuthenticationRepository> {
  private final Provider<RemoteAuthenticationDao> remoteAuthenticationDaoProvider;

  /**
   * Another repository used as an input. Its provider is resolved on each get(), so a failure
   * building the user repository surfaces as a failure here.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  /**
   * Last input, also resolved on each get(). The settings repository is built before the module
   * method runs, not lazily inside it.
   */
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public RepositoriesModule_ProvideAuthenticationRepositoryFactory(
      Provider<RemoteAuthenticationDao> remoteAuthenticationDaoProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Prefs> prefsProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.remoteAuthenticationDaoProvider = remoteAuthenticationDaoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public AuthenticationRepository get() {
    // Providers are called left to right in argument order, so any work they do happens from the
    // remote DAO first to the settings repository last, before the module method is invoked.
    return provideAuthenticationRepository(remoteAuthenticationDaoProvider.get(), userRepositoryProvider.get(), prefsProvider.get(), settingsRepositoryProvider.get());
  }

  public static RepositoriesModule_ProvideAuthenticationRepositoryFactory create(
      Provider<RemoteAuthenticationDao> remoteAuthenticationDaoProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Prefs> prefsProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new RepositoriesModule_ProvideAuthenticationRepositoryFactory(remoteAuthenticationDaoProvider, userRepositoryProvider, prefsProvider, settingsRepositoryProvider);
  }

  public static AuthenticationRepository provideAuthenticationRepository(
      RemoteAuthenticationDao remoteAuthenticationDao, UserRepository userRepository, Prefs prefs,
      SettingsRepository settingsRepository) {
    // A null from the module method becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        RepositoriesModule.INSTANCE.provideAuthenticationRepository(remoteAuthenticationDao, userRepository, prefs, settingsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
