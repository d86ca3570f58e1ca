/*
 * Builds a SwitchRolesRepository for injection. It takes a RemoteSwitchRolesDao and Prefs from
 * their providers and passes them to RepositoriesModule.INSTANCE. If the module returns null, the
 * factory throws a NullPointerException rather than handing null to callers.
 */
package com.dratelin.di;

import com.dratelin.data.daos.switchroles.RemoteSwitchRolesDao;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.switchroles.SwitchRolesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideSwitchRolesRepositoryFactory implements Factory<SwitchRolesRepository> {
  /**
   * The providers are stored unresolved, so no DAO or Prefs is fetched until get() runs.
   */
  private final Provider<RemoteSwitchRolesDao> remoteSwitchRolesDaoProvider;

  private final Provider<Prefs> prefsProvider;

  public RepositoriesModule_ProvideSwitchRolesRepositoryFactory(
      Provider<RemoteSwitchRolesDao> remoteSwitchRolesDaoProvider, Provider<Prefs> prefsProvider) {
    this.remoteSwitchRolesDaoProvider = remoteSwitchRolesDaoProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SwitchRolesRepository get() {
    // Each call resolves both providers again and calls the module again; this class caches no
    // repository.
    return provideSwitchRolesRepository(remoteSwitchRolesDaoProvider.get(), prefsProvider.get());
  }

  public static RepositoriesModule_ProvideSwitchRolesRepositoryFactory create(
      Provider<RemoteSwitchRolesDao> remoteSwitchRolesDaoProvider, Provider<Prefs> prefsProvider) {
    return new RepositoriesModule_ProvideSwitchRolesRepositoryFactory(remoteSwitchRolesDaoProvider, prefsProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the repository without going
   * through a Provider.
   */
  public static SwitchRolesRepository provideSwitchRolesRepository(RemoteSwitchRolesDao remoteSwitchRolesDao,
      Prefs prefs) {
    return Preconditions.checkNotNull(RepositoriesModule.INSTANCE.provideSwitchRolesRepository(remoteSwitchRolesDao, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
