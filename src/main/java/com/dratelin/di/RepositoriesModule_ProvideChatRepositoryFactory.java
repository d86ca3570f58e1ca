/*
 * Supplies a ChatRepository built from a RemoteChatDao and Prefs. get() resolves both providers,
 * DAO first, and passes them to RepositoriesModule.INSTANCE.provideChatRepository.
 */
package com.dratelin.di;

import com.dratelin.data.daos.chat.RemoteChatDao;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.chat.ChatRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideChatRepositoryFactory implements Factory<ChatRepository> {
  private final Provider<RemoteChatDao> remoteChatDaoProvider;

  /**
   * Prefs input, resolved on each get() after the chat DAO.
   */
  private final Provider<Prefs> prefsProvider;

  public RepositoriesModule_ProvideChatRepositoryFactory(
      Provider<RemoteChatDao> remoteChatDaoProvider, Provider<Prefs> prefsProvider) {
    this.remoteChatDaoProvider = remoteChatDaoProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ChatRepository get() {
    return provideChatRepository(remoteChatDaoProvider.get(), prefsProvider.get());
  }

  /**
   * Same effect as the constructor: it stores both providers without resolving either, so creating
   * the factory touches neither the DAO nor Prefs.
   */
  public static RepositoriesModule_ProvideChatRepositoryFactory create(
      Provider<RemoteChatDao> remoteChatDaoProvider, Provider<Prefs> prefsProvider) {
    return new RepositoriesModule_ProvideChatRepositoryFactory(remoteChatDaoProvider, prefsProvider);
  }

  public static ChatRepository provideChatRepository(RemoteChatDao remoteChatDao, Prefs prefs) {
    // Throws a NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        RepositoriesModule.INSTANCE.provideChatRepository(remoteChatDao, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
