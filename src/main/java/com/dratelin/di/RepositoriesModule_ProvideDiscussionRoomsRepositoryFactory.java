/*
 * Builds a DiscussionRoomsRepository from a RemoteDiscussionDao. The DAO is resolved on each get()
 * and handed to RepositoriesModule.INSTANCE.provideDiscussionRoomsRepository.
 */
package com.dratelin.di;

import com.dratelin.data.daos.discussions.RemoteDiscussionDao;
import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideDiscussionRoomsRepositoryFactory implements Factory<DiscussionRoomsRepository> {
  private final Provider<RemoteDiscussionDao> remoteDiscussionDaoProvider;

  public RepositoriesModule_ProvideDiscussionRoomsRepositoryFactory(
      Provider<RemoteDiscussionDao> remoteDiscussionDaoProvider) {
    this.remoteDiscussionDaoProvider = remoteDiscussionDaoProvider;
  }

  @Override
  public DiscussionRoomsRepository get() {
    // Re-resolves the provider and re-runs the module method every time; any sharing of instances
    // comes from the provider, not this class.
    return provideDiscussionRoomsRepository(remoteDiscussionDaoProvider.get());
  }

  public static RepositoriesModule_ProvideDiscussionRoomsRepositoryFactory create(
      Provider<RemoteDiscussionDao> remoteDiscussionDaoProvider) {
    return new RepositoriesModule_ProvideDiscussionRoomsRepositoryFactory(remoteDiscussionDaoProvider);
  }

  public static DiscussionRoomsRepository provideDiscussionRoomsRepository(
      RemoteDiscussionDao remoteDiscussionDao) {
    // A null from the module method is rejected with a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(
        RepositoriesModule.INSTANCE.provideDiscussionRoomsRepository(remoteDiscussionDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
