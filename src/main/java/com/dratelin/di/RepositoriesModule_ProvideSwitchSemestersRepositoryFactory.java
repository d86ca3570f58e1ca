/*
 * Produces a SwitchSemesterRepository on demand. get() resolves a RemoteSwitchSemestersDao and
 * Prefs, passes them to RepositoriesModule.INSTANCE.provideSwitchSemestersRepository, and rejects
 * a null result.
 */
package com.dratelin.di;

import com.dratelin.data.daos.switchsemester.RemoteSwitchSemestersDao;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.switchsemester.SwitchSemesterRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implementing Factory<SwitchSemesterRepository> lets the injector use this class as a Provider of
 * that type and call get() whenever one is needed.
 */
public final class RepositoriesModule_ProvideSwitchSemestersRepositoryFactory implements Factory<SwitchSemesterRepository> {
  private final Provider<RemoteSwitchSemestersDao> remoteSwitchSemestersDaoProvider;

  private final Provider<Prefs> prefsProvider;

  public RepositoriesModule_ProvideSwitchSemestersRepositoryFactory(
      Provider<RemoteSwitchSemestersDao> remoteSwitchSemestersDaoProvider, Provider<Prefs> prefsProvider) {
    this.remoteSwitchSemestersDaoProvider = remoteSwitchSemestersDaoProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SwitchSemesterRepository get() {
    return provideSwitchSemestersRepository(remoteSwitchSemestersDaoProvider.get(), prefsProvider.get());
  }

  /**
   * create and the public constructor are equivalent; create only wraps the constructor call.
   */
  public static RepositoriesModule_ProvideSwitchSemestersRepositoryFactory create(
      Provider<RemoteSwitchSemestersDao> remoteSwitchSemestersDaoProvider, Provider<Prefs> prefsProvider) {
    return new RepositoriesModule_ProvideSwitchSemestersRepositoryFactory(remoteSwitchSemestersDaoProvider, prefsProvider);
  }

  public static SwitchSemesterRepository provideSwitchSemestersRepository(
      RemoteSwitchSemestersDao remoteSwitchSemestersDao, Prefs prefs) {
    // The module is reached through its INSTANCE field, so this factory neither stores nor
    // receives a module object, unlike factories that keep a module field.
    return Preconditions.checkNotNull(RepositoriesModule.INSTANCE.provideSwitchSemestersRepository(remoteSwitchSemestersDao, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
