/*
 * Supplies a MailboxRepository that combines a remote and a local mailbox DAO. get() resolves both
 * from their providers and passes them to the static provideMailboxRepository. That method
 * delegates to RepositoriesModule.INSTANCE and rejects null. The factory caches nothing, so each
 * get() queries both providers and the module anew.
 */
package com.dratelin.di;

import com.dratelin.data.daos.mailbox.LocalMailboxDao;
import com.dratelin.data.daos.mailbox.RemoteMailboxDao;
import com.dratelin.data.repositories.mailbox.MailboxRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideMailboxRepositoryFactory implements Factory<MailboxRepository> {
  private final Provider<RemoteMailboxDao> remoteMailboxDaoProvider;

  /**
   * The local-side dependency, passed as the second argument after the remote DAO.
   */
  private final Provider<LocalMailboxDao> localMailboxDaoProvider;

  public RepositoriesModule_ProvideMailboxRepositoryFactory(
      Provider<RemoteMailboxDao> remoteMailboxDaoProvider,
      Provider<LocalMailboxDao> localMailboxDaoProvider) {
    this.remoteMailboxDaoProvider = remoteMailboxDaoProvider;
    this.localMailboxDaoProvider = localMailboxDaoProvider;
  }

  @Override
  public MailboxRepository get() {
    // Arguments are evaluated left to right: the remote DAO is resolved first, then the local one.
    // A failure in the remote provider means the local provider is never asked.
    return provideMailboxRepository(remoteMailboxDaoProvider.get(), localMailboxDaoProvider.get());
  }

  public static RepositoriesModule_ProvideMailboxRepositoryFactory create(
      Provider<RemoteMailboxDao> remoteMailboxDaoProvider,
      Provider<LocalMailboxDao> localMailboxDaoProvider) {
    return new RepositoriesModule_ProvideMailboxRepositoryFactory(remoteMailboxDaoProvider, localMailboxDaoProvider);
  }

  public static MailboxRepository provideMailboxRepository(RemoteMailboxDao remoteMailboxDao,
      LocalMailboxDao localMailboxDao) {
    // Converts a null from the module into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(RepositoriesModule.INSTANCE.provideMailboxRepository(remoteMailboxDao, localMailboxDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
