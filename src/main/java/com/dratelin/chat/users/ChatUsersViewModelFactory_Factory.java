/*
 * Creates a ChatUsersViewModelFactory from a ChatRepository taken from the provider. get()
 * resolves the repository on each call and passes it to newInstance, so each get() returns a new
 * factory.
 */
package com.dratelin.chat.users;

import com.dratelin.data.repositories.chat.ChatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatUsersViewModelFactory_Factory implements Factory<ChatUsersViewModelFactory> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  public ChatUsersViewModelFactory_Factory(Provider<ChatRepository> chatRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public ChatUsersViewModelFactory get() {
    return newInstance(chatRepositoryProvider.get());
  }

  public static ChatUsersViewModelFactory_Factory create(
      Provider<ChatRepository> chatRepositoryProvider) {
    return new ChatUsersViewModelFactory_Factory(chatRepositoryProvider);
  }

  public static ChatUsersViewModelFactory newInstance(ChatRepository chatRepository) {
    // Can be called directly when a repository is already at hand, bypassing the provider.
    return new ChatUsersViewModelFactory(chatRepository);
  }
}
