/*
 * Builds a ChatBlockedUsersViewModelFactory around a ChatBlockedUsersRepository taken from a
 * provider. get() resolves the repository on each call and passes it to newInstance, which only
 * calls the constructor. Nothing is cached here, so every get() returns a new factory object. Both
 * create() and the constructor only store the provider.
 */
package com.dratelin.chat.blockusers;

import com.dratelin.data.repositories.chat.ChatBlockedUsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatBlockedUsersViewModelFactory_Factory implements Factory<ChatBlockedUsersViewModelFactory> {
  private final Provider<ChatBlockedUsersRepository> chatRepositoryProvider;

  public ChatBlockedUsersViewModelFactory_Factory(
      Provider<ChatBlockedUsersRepository> chatRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public ChatBlockedUsersViewModelFactory get() {
    return newInstance(chatRepositoryProvider.get());
  }

  public static ChatBlockedUsersViewModelFactory_Factory create(
      Provider<ChatBlockedUsersRepository> chatRepositoryProvider) {
    return new ChatBlockedUsersViewModelFactory_Factory(chatRepositoryProvider);
  }

  public static ChatBlockedUsersViewModelFactory newInstance(
      ChatBlockedUsersRepository chatRepository) {
    return new ChatBlockedUsersViewModelFactory(chatRepository);
  }
}
