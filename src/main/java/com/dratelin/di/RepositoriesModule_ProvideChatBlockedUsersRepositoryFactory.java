/*
 * Produces a ChatBlockedUsersRepository from a RemoteChatDao. This is the same DAO type the chat
 * repository factory takes. It is resolved on each get() and passed to
 * RepositoriesModule.INSTANCE.provideChatBlockedUsersRepository.
 */
package com.dratelin.di;

import com.dratelin.data.daos.chat.RemoteChatDao;
import com.dratelin.data.repositories.chat.ChatBlockedUsersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideChatBlockedUsersRepositoryFactory implements Factory<ChatBlockedUsersRepository> {
  private final Provider<RemoteChatDao> remoteChatDaoProvider;

  public RepositoriesModule_ProvideChatBlockedUsersRepositoryFactory(
      Provider<RemoteChatDao> remoteChatDaoProvider) {
    this.remoteChatDaoProvider = remoteChatDaoProvider;
  }

  @Override
  public ChatBlockedUsersRepository get() {
    // Asks the provider for a fresh DAO reference and calls the module again on every invocation;
    // nothing is kept between calls.
    return provideChatBlockedUsersRepository(remoteChatDaoProvider.get());
  }

  public static RepositoriesModule_ProvideChatBlockedUsersRepositoryFactory create(
      Provider<RemoteChatDao> remoteChatDaoProvider) {
    return new RepositoriesModule_ProvideChatBlockedUsersRepositoryFactory(remoteChatDaoProvider);
  }

  public static ChatBlockedUsersRepository provideChatBlockedUsersRepository(
      RemoteChatDao remoteChatDao) {
    // A null repository from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNull(
        RepositoriesModule.INSTANCE.provideChatBlockedUsersRepository(remoteChatDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
