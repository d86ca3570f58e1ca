/*
 * Creates a UserRepository from three dependencies: a RemoteUserDao, a LocalUserDao and Prefs.
 * Each is resolved from its own provider when get() is called and then passed to
 * RepositoriesModule.INSTANCE; a null result raises a NullPointerException.
 */
package com.dratelin.di;

import com.dratelin.data.daos.user.LocalUserDao;
import com.dratelin.data.daos.user.RemoteUserDao;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final Provider<RemoteUserDao> remoteUserDaoProvider;

  private final Provider<LocalUserDao> localUserDaoProvider;

  private final Provider<Prefs> prefsProvider;

  /**
   * Keeps the three providers in the order get() uses when calling provideUserRepository: remote
   * DAO, local DAO, then Prefs.
   */
  public RepositoriesModule_ProvideUserRepositoryFactory(Provider<RemoteUserDao> remoteUserDaoProvider,
      Provider<LocalUserDao> localUserDaoProvider, Provider<Prefs> prefsProvider) {
    this.remoteUserDaoProvider = remoteUserDaoProvider;
    this.localUserDaoProvider = localUserDaoProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public UserRepository get() {
    // Both DAOs are requested again on every call. Whether they are the same instances each time
    // depends on how their providers are bound, not on this class.
    return provideUserRepository(remoteUserDaoProvider.get(), localUserDaoProvider.get(), prefsProvider.get());
  }

  public static RepositoriesModule_ProvideUserRepositoryFactory create(Provider<RemoteUserDao> remoteUserDaoProvider,
      Provider<LocalUserDao> localUserDaoProvider, Provider<Prefs> prefsProvider) {
    return new RepositoriesModule_ProvideUserRepositoryFactory(remoteUserDaoProvider, localUserDaoProvider, prefsProvider);
  }

  public static UserRepository provideUserRepository(RemoteUserDao remoteUserDao, LocalUserDao localUserDao,
      Prefs prefs) {
    return Preconditions.checkNotNull(RepositoriesModule.INSTANCE.provideUserRepository(remoteUserDao, localUserDao, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
