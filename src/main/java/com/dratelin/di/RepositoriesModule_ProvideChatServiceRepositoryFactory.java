/*
 * Builds a ChatServiceRepository from a RemoteChatServiceDao, Prefs and a ChatRepository, the type
 * the chat repository factory in this package produces. get() resolves the three providers in that
 * order and passes them to RepositoriesModule.INSTANCE.provideChatServiceRepository. As a result,
 * each request also obtains a ChatRepository.
 */
package com.dratelin.di;

import com.dratelin.data.daos.chat.RemoteChatServiceDao;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.chat.ChatRepository;
import com.dratelin.data.repositories.chat.ChatServiceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideChatServiceRepositoryFactory implements Factory<ChatServiceRepository> {
  private final Provider<RemoteChatServiceDao> remoteChatServiceDaoProvider;

  private final Provider<Prefs> prefsProvider;

  /**
   * Another repository as an input. A failure to provide it surfaces when this factory's get()
   * runs, not when the factory is created.
   */
  private final Provider<ChatRepository> chatRepositoryProvider;

  public RepositoriesModule_ProvideChatServiceRepositoryFactory(
      Provider<RemoteChatServiceDao> remoteChatServiceDaoProvider, Provider<Prefs> prefsProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    this.remoteChatServiceDaoProvider = remoteChatServiceDaoProvider;
    this.prefsProvider = prefsProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public ChatServiceRepository get() {
    // The ChatRepository provider is called last, after the service DAO and Prefs, and its result
    // goes in as the third argument.
    return provideChatServiceRepository(remoteChatServiceDaoProvider.get(), prefsProvider.get(), chatRepositoryProvider.get());
  }

  public static RepositoriesModule_ProvideChatServiceRepositoryFactory create(
      Provider<RemoteChatServiceDao> remoteChatServiceDaoProvider, Provider<Prefs> prefsProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    return new RepositoriesModule_ProvideChatServiceRepositoryFactory(remoteChatServiceDaoProvider, prefsProvider, chatRepositoryProvider);
  }

  public static ChatServiceRepository provideChatServiceRepository(
      RemoteChatServiceDao remoteChatServiceDao, Prefs prefs, ChatRepository chatRepository) {
    // A null from the module method raises a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        RepositoriesModule.INSTANCE.provideChatServiceRepository(remoteChatServiceDao, prefs, chatRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
