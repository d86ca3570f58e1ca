/*
 * Supplies a ClassVisitsRepository, despite the Dao in its method name. It resolves a
 * RemoteClassVisitsDao provider on each get() and hands the DAO to
 * RepositoriesModule.INSTANCE.provideClassVisitsDao.
 */
package com.dratelin.di;

import com.dratelin.data.daos.classvisits.RemoteClassVisitsDao;
import com.dratelin.data.repositories.classvisits.ClassVisitsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideClassVisitsDaoFactory implements Factory<ClassVisitsRepository> {
  private final Provider<RemoteClassVisitsDao> remoteClassVisitsDaoProvider;

  public RepositoriesModule_ProvideClassVisitsDaoFactory(
      Provider<RemoteClassVisitsDao> remoteClassVisitsDaoProvider) {
    this.remoteClassVisitsDaoProvider = remoteClassVisitsDaoProvider;
  }

  @Override
  public ClassVisitsRepository get() {
    // The provider is resolved and the module called on every call, so no repository is cached
    // here.
    return provideClassVisitsDao(remoteClassVisitsDaoProvider.get());
  }

  public static RepositoriesModule_ProvideClassVisitsDaoFactory create(
      Provider<RemoteClassVisitsDao> remoteClassVisitsDaoProvider) {
    return new RepositoriesModule_ProvideClassVisitsDaoFactory(remoteClassVisitsDaoProvider);
  }

  public static ClassVisitsRepository provideClassVisitsDao(
      RemoteClassVisitsDao remoteClassVisitsDao) {
    // A null return from provideClassVisitsDao is rejected with a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(
        RepositoriesModule.INSTANCE.provideClassVisitsDao(remoteClassVisitsDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
