/*
 * Supplies a ScheduleRepository from a RemoteScheduleDao. get() resolves the DAO and hands it to
 * the static provideScheduleRepository. That method forwards it to RepositoriesModule.INSTANCE and
 * checks for null. The factory holds only the provider, so each get() triggers a new module call.
 */
package com.dratelin.di;

import com.dratelin.data.daos.schedule.RemoteScheduleDao;
import com.dratelin.data.repositories.schedule.ScheduleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideScheduleRepositoryFactory implements Factory<ScheduleRepository> {
  private final Provider<RemoteScheduleDao> remoteScheduleDaoProvider;

  public RepositoriesModule_ProvideScheduleRepositoryFactory(
      Provider<RemoteScheduleDao> remoteScheduleDaoProvider) {
    this.remoteScheduleDaoProvider = remoteScheduleDaoProvider;
  }

  @Override
  public ScheduleRepository get() {
    // The provider is queried on every call.
    return provideScheduleRepository(remoteScheduleDaoProvider.get());
  }

  public static RepositoriesModule_ProvideScheduleRepositoryFactory create(
      Provider<RemoteScheduleDao> remoteScheduleDaoProvider) {
    return new RepositoriesModule_ProvideScheduleRepositoryFactory(remoteScheduleDaoProvider);
  }

  /**
   * Takes a resolved DAO, not a provider, so it can be called directly.
   */
  public static ScheduleRepository provideScheduleRepository(
      RemoteScheduleDao remoteScheduleDaoProvider) {
    // Throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(RepositoriesModule.INSTANCE.provideScheduleRepository(remoteScheduleDaoProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
