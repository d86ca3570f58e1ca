/*
 * Derives ChatMessagesFragmentArgs from a Fragment through the static
 * ChatMessagesFragmentModule.provideChatMessagesFragmentArgs, without holding a module instance.
 * get() resolves the fragment provider each time and delegates to the static method.
 */
package com.dratelin.chat.chatmessages;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatMessagesFragmentModule_ProvideChatMessagesFragmentArgsFactory implements Factory<ChatMessagesFragmentArgs> {
  private final Provider<Fragment> fragmentProvider;

  public ChatMessagesFragmentModule_ProvideChatMessagesFragmentArgsFactory(
      Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ChatMessagesFragmentArgs get() {
    return provideChatMessagesFragmentArgs(fragmentProvider.get());
  }

  public static ChatMessagesFragmentModule_ProvideChatMessagesFragmentArgsFactory create(
      Provider<Fragment> fragmentProvider) {
    return new ChatMessagesFragmentModule_ProvideChatMessagesFragmentArgsFactory(fragmentProvider);
  }

  public static ChatMessagesFragmentArgs provideChatMessagesFragmentArgs(Fragment fragment) {
    // A null result from the module becomes a NullPointerException carrying the @Provides message.
    return Preconditions.checkNotNull(ChatMessagesFragmentModule.provideChatMessagesFragmentArgs(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
