/*
 * Supplies MessagesSocket instances built from a socket.io Socket, Prefs, a ChatRepository and a
 * Moshi instance. The four providers are fixed at construction. Each get() resolves all of them
 * and hands the results to newInstance, which creates a new MessagesSocket per call. Whether the
 * four inputs are shared between calls depends only on what those providers return.
 */
package com.dratelin.data.socket;

import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.chat.ChatRepository;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import io.socket.client.Socket;

import javax.inject.Provider;

public final class MessagesSocket_Factory implements Factory<MessagesSocket> {
  private final Provider<Socket> socketProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<Moshi> moshiProvider;

  public MessagesSocket_Factory(Provider<Socket> socketProvider, Provider<Prefs> prefsProvider,
      Provider<ChatRepository> chatRepositoryProvider, Provider<Moshi> moshiProvider) {
    this.socketProvider = socketProvider;
    this.prefsProvider = prefsProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public MessagesSocket get() {
    // Java evaluates these arguments left to right, so the Socket is obtained before Prefs, the
    // repository and Moshi. If one provider throws, the providers after it are never asked, and no
    // MessagesSocket is built.
    return newInstance(socketProvider.get(), prefsProvider.get(), chatRepositoryProvider.get(), moshiProvider.get());
  }

  public static MessagesSocket_Factory create(Provider<Socket> socketProvider, Provider<Prefs> prefsProvider,
      Provider<ChatRepository> chatRepositoryProvider, Provider<Moshi> moshiProvider) {
    return new MessagesSocket_Factory(socketProvider, prefsProvider, chatRepositoryProvider, moshiProvider);
  }

  public static MessagesSocket newInstance(Socket socket, Prefs prefs, ChatRepository chatRepository,
      Moshi moshi) {
    return new MessagesSocket(socket, prefs, chatRepository, moshi);
  }
}
