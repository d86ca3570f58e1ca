/*
 * Creates ChatViewModelFactory objects for Dagger from a ChatRepository, a ChatServiceRepository
 * and Prefs. get() fetches each dependency from its provider on every call and forwards them to
 * newInstance, which calls the constructor directly.
 */
package com.dratelin.chat;

import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.chat.ChatRepository;
import com.dratelin.data.repositories.chat.ChatServiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatViewModelFactory_Factory implements Factory<ChatViewModelFactory> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<ChatServiceRepository> chatServiceRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  public ChatViewModelFactory_Factory(Provider<ChatRepository> chatRepositoryProvider,
      Provider<ChatServiceRepository> chatServiceRepositoryProvider,
      Provider<Prefs> prefsProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.chatServiceRepositoryProvider = chatServiceRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ChatViewModelFactory get() {
    // Arguments are passed in the constructor's parameter order: chat repository, then chat
    // service repository, then prefs.
    return newInstance(chatRepositoryProvider.get(), chatServiceRepositoryProvider.get(), prefsProvider.get());
  }

  public static ChatViewModelFactory_Factory create(
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<ChatServiceRepository> chatServiceRepositoryProvider,
      Provider<Prefs> prefsProvider) {
    return new ChatViewModelFactory_Factory(chatRepositoryProvider, chatServiceRepositoryProvider, prefsProvider);
  }

  public static ChatViewModelFactory newInstance(ChatRepository chatRepository,
      ChatServiceRepository chatServiceRepository, Prefs prefs) {
    // No null check wraps this result, unlike the module-backed factories, because a constructor
    // call cannot yield null.
    return new ChatViewModelFactory(chatRepository, chatServiceRepository, prefs);
  }
}
