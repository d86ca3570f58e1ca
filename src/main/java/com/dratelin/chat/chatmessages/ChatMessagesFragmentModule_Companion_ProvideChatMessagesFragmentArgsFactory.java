/*
 * Supplies ChatMessagesFragmentArgs by passing the Fragment from the provider to the companion
 * module's provideChatMessagesFragmentArgs. get() resolves the fragment on each call, so the args
 * are worked out per request rather than kept here. ChatMessagesViewModelFactory_Factory in this
 * package takes the same type through its own provider.
 */
package com.dratelin.chat.chatmessages;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatMessagesFragmentModule_Companion_ProvideChatMessagesFragmentArgsFactory implements Factory<ChatMessagesFragmentArgs> {
  private final ChatMessagesFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  public ChatMessagesFragmentModule_Companion_ProvideChatMessagesFragmentArgsFactory(
      ChatMessagesFragmentModule.Companion module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ChatMessagesFragmentArgs get() {
    return provideChatMessagesFragmentArgs(module, fragmentProvider.get());
  }

  public static ChatMessagesFragmentModule_Companion_ProvideChatMessagesFragmentArgsFactory create(
      ChatMessagesFragmentModule.Companion module, Provider<Fragment> fragmentProvider) {
    return new ChatMessagesFragmentModule_Companion_ProvideChatMessagesFragmentArgsFactory(module, fragmentProvider);
  }

  public static ChatMessagesFragmentArgs provideChatMessagesFragmentArgs(
      ChatMessagesFragmentModule.Companion module, Fragment fragment) {
    // If the module returns null args, this throws a NullPointerException here instead of passing
    // null on to whatever depends on ChatMessagesFragmentArgs.
    return Preconditions.checkNotNull(module.provideChatMessagesFragmentArgs(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
