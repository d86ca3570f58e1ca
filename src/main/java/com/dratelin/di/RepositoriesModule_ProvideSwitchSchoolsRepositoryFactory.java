/*
 * Supplies SwitchSchoolsRepository instances. get() resolves a RemoteSwitchSchoolsDao and Prefs,
 * hands them to provideSwitchSchoolsRepository on the RepositoriesModule singleton, and checks
 * that the result is not null.
 */
package com.dratelin.di;

import com.dratelin.data.daos.switchschools.RemoteSwitchSchoolsDao;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.switchschools.SwitchSchoolsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideSwitchSchoolsRepositoryFactory implements Factory<SwitchSchoolsRepository> {
  private final Provider<RemoteSwitchSchoolsDao> remoteSwitchSchoolsDaoProvider;

  private final Provider<Prefs> prefsProvider;

  /**
   * Stores the providers without calling them, so constructing this factory creates no DAO or
   * Prefs.
   */
  public RepositoriesModule_ProvideSwitchSchoolsRepositoryFactory(
      Provider<RemoteSwitchSchoolsDao> remoteSwitchSchoolsDaoProvider, Provider<Prefs> prefsProvider) {
    this.remoteSwitchSchoolsDaoProvider = remoteSwitchSchoolsDaoProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SwitchSchoolsRepository get() {
    // Each time get() is called, the arguments are resolved left to right, the DAO first and then
    // Prefs.
    return provideSwitchSchoolsRepository(remoteSwitchSchoolsDaoProvider.get(), prefsProvider.get());
  }

  public static RepositoriesModule_ProvideSwitchSchoolsRepositoryFactory create(
      Provider<RemoteSwitchSchoolsDao> remoteSwitchSchoolsDaoProvider, Provider<Prefs> prefsProvider) {
    return new RepositoriesModule_ProvideSwitchSchoolsRepositoryFactory(remoteSwitchSchoolsDaoProvider, prefsProvider);
  }

  public static SwitchSchoolsRepository provideSwitchSchoolsRepository(RemoteSwitchSchoolsDao remoteSwitchSchoolsDao,
      Prefs prefs) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null, so the failure shows up here and not at a later use.
    return Preconditions.checkNotNull(RepositoriesModule.INSTANCE.provideSwitchSchoolsRepository(remoteSwitchSchoolsDao, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
