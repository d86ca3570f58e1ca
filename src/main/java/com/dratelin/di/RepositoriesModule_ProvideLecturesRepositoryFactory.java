/*
 * Supplies a LecturesRepository. get() takes a RemoteLecturesDao from the stored provider and
 * routes it through the static provideLecturesRepository to RepositoriesModule.INSTANCE. A null
 * return fails fast. No result is kept, so repeated get() calls reach the module each time.
 */
package com.dratelin.di;

import com.dratelin.data.daos.lectures.RemoteLecturesDao;
import com.dratelin.data.repositories.lectures.LecturesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideLecturesRepositoryFactory implements Factory<LecturesRepository> {
  private final Provider<RemoteLecturesDao> remoteLecturesDaoProvider;

  public RepositoriesModule_ProvideLecturesRepositoryFactory(
      Provider<RemoteLecturesDao> remoteLecturesDaoProvider) {
    this.remoteLecturesDaoProvider = remoteLecturesDaoProvider;
  }

  @Override
  public LecturesRepository get() {
    // The provider is queried on every call, not once at construction.
    return provideLecturesRepository(remoteLecturesDaoProvider.get());
  }

  public static RepositoriesModule_ProvideLecturesRepositoryFactory create(
      Provider<RemoteLecturesDao> remoteLecturesDaoProvider) {
    return new RepositoriesModule_ProvideLecturesRepositoryFactory(remoteLecturesDaoProvider);
  }

  public static LecturesRepository provideLecturesRepository(RemoteLecturesDao remoteLecturesDao) {
    // The static form takes an already resolved DAO, so it can be called without a factory
    // instance. It still applies the same null check.
    return Preconditions.checkNotNull(RepositoriesModule.INSTANCE.provideLecturesRepository(remoteLecturesDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
