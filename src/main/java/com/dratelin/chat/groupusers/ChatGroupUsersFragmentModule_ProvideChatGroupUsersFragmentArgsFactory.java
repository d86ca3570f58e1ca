/*
 * Supplies ChatGroupUsersFragmentArgs from the current Fragment by calling a static method on
 * ChatGroupUsersFragmentModule, so unlike the companion variant it keeps no module instance. get()
 * asks the provider for the fragment on every call and passes it to the static provide method.
 */
package com.dratelin.chat.groupusers;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatGroupUsersFragmentModule_ProvideChatGroupUsersFragmentArgsFactory implements Factory<ChatGroupUsersFragmentArgs> {
  private final Provider<Fragment> fragmentProvider;

  public ChatGroupUsersFragmentModule_ProvideChatGroupUsersFragmentArgsFactory(
      Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ChatGroupUsersFragmentArgs get() {
    return provideChatGroupUsersFragmentArgs(fragmentProvider.get());
  }

  public static ChatGroupUsersFragmentModule_ProvideChatGroupUsersFragmentArgsFactory create(
      Provider<Fragment> fragmentProvider) {
    return new ChatGroupUsersFragmentModule_ProvideChatGroupUsersFragmentArgsFactory(fragmentProvider);
  }

  public static ChatGroupUsersFragmentArgs provideChatGroupUsersFragmentArgs(Fragment fragment) {
    // A null from the module method becomes a NullPointerException here instead of a null
    // dependency.
    return Preconditions.checkNotNull(ChatGroupUsersFragmentModule.provideChatGroupUsersFragmentArgs(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
