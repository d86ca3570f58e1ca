/*
 * Builds ChatGroupInfoViewModelFactory from four dependencies: a chat service repository, a chat
 * repository, prefs and the fragment args. get pulls each one from its provider and passes them to
 * newInstance, which calls the constructor. create builds the factory, and newInstance lets
 * callers construct directly with values they already hold.
 */
package com.dratelin.chat.groupinfo;

import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.chat.ChatRepository;
import com.dratelin.data.repositories.chat.ChatServiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatGroupInfoViewModelFactory_Factory implements Factory<ChatGroupInfoViewModelFactory> {
  private final Provider<ChatServiceRepository> chatServiceRepositoryProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<ChatGroupInfoFragmentArgs> chatGroupInfoFragmentArgsProvider;

  public ChatGroupInfoViewModelFactory_Factory(
      Provider<ChatServiceRepository> chatServiceRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider, Provider<Prefs> prefsProvider,
      Provider<ChatGroupInfoFragmentArgs> chatGroupInfoFragmentArgsProvider) {
    this.chatServiceRepositoryProvider = chatServiceRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.chatGroupInfoFragmentArgsProvider = chatGroupInfoFragmentArgsProvider;
  }

  @Override
  public ChatGroupInfoViewModelFactory get() {
    // Every call builds a new ChatGroupInfoViewModelFactory, querying the providers in
    // constructor-argument order, so nothing is shared between calls here.
    return newInstance(chatServiceRepositoryProvider.get(), chatRepositoryProvider.get(), prefsProvider.get(), chatGroupInfoFragmentArgsProvider.get());
  }

  public static ChatGroupInfoViewModelFactory_Factory create(
      Provider<ChatServiceRepository> chatServiceRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider, Provider<Prefs> prefsProvider,
      Provider<ChatGroupInfoFragmentArgs> chatGroupInfoFragmentArgsProvider) {
    return new ChatGroupInfoViewModelFactory_Factory(chatServiceRepositoryProvider, chatRepositoryProvider, prefsProvider, chatGroupInfoFragmentArgsProvider);
  }

  public static ChatGroupInfoViewModelFactory newInstance(
      ChatServiceRepository chatServiceRepository, ChatRepository chatRepository, Prefs prefs,
      ChatGroupInfoFragmentArgs chatGroupInfoFragmentArgs) {
    // A constructor cannot return null, so unlike the module-backed factories there is no
    // Preconditions check.
    return new ChatGroupInfoViewModelFactory(chatServiceRepository, chatRepository, prefs, chatGroupInfoFragmentArgs);
  }
}
