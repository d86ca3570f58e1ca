/*
 * Creates ChatGroupUsersViewModelFactory instances from a ChatRepository, Prefs and
 * ChatGroupUsersFragmentArgs, each obtained from its own provider. get() resolves all three and
 * passes them, in that order, to newInstance. newInstance calls the factory's constructor, so
 * every get() yields a new factory object. newInstance also serves callers that already have the
 * three values.
 */
package com.dratelin.chat.groupusers;

import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.chat.ChatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatGroupUsersViewModelFactory_Factory implements Factory<ChatGroupUsersViewModelFactory> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  /**
   * The args are fetched on each get(), so every factory carries whatever arguments the args
   * provider returns at that moment.
   */
  private final Provider<ChatGroupUsersFragmentArgs> chatGroupUsersFragmentArgsProvider;

  public ChatGroupUsersViewModelFactory_Factory(Provider<ChatRepository> chatRepositoryProvider,
      Provider<Prefs> prefsProvider,
      Provider<ChatGroupUsersFragmentArgs> chatGroupUsersFragmentArgsProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.chatGroupUsersFragmentArgsProvider = chatGroupUsersFragmentArgsProvider;
  }

  @Override
  public ChatGroupUsersViewModelFactory get() {
    return newInstance(chatRepositoryProvider.get(), prefsProvider.get(), chatGroupUsersFragmentArgsProvider.get());
  }

  public static ChatGroupUsersViewModelFactory_Factory create(
      Provider<ChatRepository> chatRepositoryProvider, Provider<Prefs> prefsProvider,
      Provider<ChatGroupUsersFragmentArgs> chatGroupUsersFragmentArgsProvider) {
    return new ChatGroupUsersViewModelFactory_Factory(chatRepositoryProvider, prefsProvider, chatGroupUsersFragmentArgsProvider);
  }

  public static ChatGroupUsersViewModelFactory newInstance(ChatRepository chatRepository,
      Prefs prefs, ChatGroupUsersFragmentArgs chatGroupUsersFragmentArgs) {
    return new ChatGroupUsersViewModelFactory(chatRepository, prefs, chatGroupUsersFragmentArgs);
  }
}
