/*
 * Supplies ChatGroupUsersFragmentArgs to the dependency graph by taking the current Fragment from
 * a provider and handing it to the companion module's provide method. The constructor and create()
 * only store the module and the provider, so nothing runs until get() is called. get() fetches the
 * fragment anew on each call and routes it through the static provide method. That method throws a
 * NullPointerException with the shown message if the module returns null.
 */
package com.dratelin.chat.groupusers;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatGroupUsersFragmentModule_Companion_ProvideChatGroupUsersFragmentArgsFactory implements Factory<ChatGroupUsersFragmentArgs> {
  private final ChatGroupUsersFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  public ChatGroupUsersFragmentModule_Companion_ProvideChatGroupUsersFragmentArgsFactory(
      ChatGroupUsersFragmentModule.Companion module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ChatGroupUsersFragmentArgs get() {
    return provideChatGroupUsersFragmentArgs(module, fragmentProvider.get());
  }

  public static ChatGroupUsersFragmentModule_Companion_ProvideChatGroupUsersFragmentArgsFactory create(
      ChatGroupUsersFragmentModule.Companion module, Provider<Fragment> fragmentProvider) {
    return new ChatGroupUsersFragmentModule_Companion_ProvideChatGroupUsersFragmentArgsFactory(module, fragmentProvider);
  }

  public static ChatGroupUsersFragmentArgs provideChatGroupUsersFragmentArgs(
      ChatGroupUsersFragmentModule.Companion instance, Fragment fragment) {
    // Callers that already hold a fragment can call this directly and skip the provider lookup.
    return Preconditions.checkNotNull(instance.provideChatGroupUsersFragmentArgs(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
