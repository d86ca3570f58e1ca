/*
 * Builds a ChatMessagesViewModelFactory from eight dependencies, each held as a separate provider:
 * the Application, the fragment's args, three chat repositories, Prefs, a Moshi instance and a
 * MessagesSocket. get() resolves every provider on each call and passes the values in a fixed
 * order to newInstance, which calls the constructor. Nothing is cached, so each get() returns a
 * new factory that holds whatever those providers return at that moment. Both create() and the
 * constructor only store the providers.
 */
package com.dratelin.chat.chatmessages;

import android.app.Application;

import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.chat.ChatBlockedUsersRepository;
import com.dratelin.data.repositories.chat.ChatRepository;
import com.dratelin.data.repositories.chat.ChatServiceRepository;
import com.dratelin.data.socket.MessagesSocket;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatMessagesViewModelFactory_Factory implements Factory<ChatMessagesViewModelFactory> {
  private final Provider<Application> applicationProvider;

  /**
   * The args come from a provider rather than a fixed value, so the factory picks up the args the
   * bound fragment has when get() runs.
   */
  private final Provider<ChatMessagesFragmentArgs> chatMessagesFragmentArgsProvider;

  private final Provider<ChatBlockedUsersRepository> chatBlockedUsersRepositoryProvider;

  private final Provider<ChatServiceRepository> chatServiceRepositoryProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<MessagesSocket> socketProvider;

  public ChatMessagesViewModelFactory_Factory(Provider<Application> applicationProvider,
      Provider<ChatMessagesFragmentArgs> chatMessagesFragmentArgsProvider,
      Provider<ChatBlockedUsersRepository> chatBlockedUsersRepositoryProvider,
      Provider<ChatServiceRepository> chatServiceRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider, Provider<Prefs> prefsProvider,
      Provider<Moshi> moshiProvider, Provider<MessagesSocket> socketProvider) {
    this.applicationProvider = applicationProvider;
    this.chatMessagesFragmentArgsProvider = chatMessagesFragmentArgsProvider;
    this.chatBlockedUsersRepositoryProvider = chatBlockedUsersRepositoryProvider;
    this.chatServiceRepositoryProvider = chatServiceRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.moshiProvider = moshiProvider;
    this.socketProvider = socketProvider;
  }

  @Override
  public ChatMessagesViewModelFactory get() {
    // All eight providers are resolved even if the factory uses only some of them. A failure in
    // any one of them, such as a null check on the args, stops the factory from being built.
    return newInstance(applicationProvider.get(), chatMessagesFragmentArgsProvider.get(), chatBlockedUsersRepositoryProvider.get(), chatServiceRepositoryProvider.get(), chatRepositoryProvider.get(), prefsProvider.get(), moshiProvider.get(), socketProvider.get());
  }

  public static ChatMessagesViewModelFactory_Factory create(Provider<Application> applicationProvider,
      Provider<ChatMessagesFragmentArgs> chatMessagesFragmentArgsProvider,
      Provider<ChatBlockedUsersRepository> chatBlockedUsersRepositoryProvider,
      Provider<ChatServiceRepository> chatServiceRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider, Provider<Prefs> prefsProvider,
      Provider<Moshi> moshiProvider, Provider<MessagesSocket> socketProvider) {
    return new ChatMessagesViewModelFactory_Factory(applicationProvider, chatMessagesFragmentArgsProvider, chatBlockedUsersRepositoryProvider, chatServiceRepositoryProvider, chatRepositoryProvider, prefsProvider, moshiProvider, socketProvider);
  }

  public static ChatMessagesViewModelFactory newInstance(Application application,
      ChatMessagesFragmentArgs chatMessagesFragmentArgs,
      ChatBlockedUsersRepository chatBlockedUsersRepository,
      ChatServiceRepository chatServiceRepository, ChatRepository chatRepository, Prefs prefs,
      Moshi moshi, MessagesSocket socket) {
    // The arguments are positional and must match the ChatMessagesViewModelFactory constructor
    // exactly. The two chat repository types, ChatServiceRepository and ChatRepository, are
    // distinct, so swapping them would fail to compile. Reordering arguments of the same type, by
    // contrast, would go unnoticed.
    return new ChatMessagesViewModelFactory(application, chatMessagesFragmentArgs, chatBlockedUsersRepository, chatServiceRepository, chatRepository, prefs, moshi, socket);
  }
}
