/*
 * Supplies ChatGroupInfoFragmentArgs by getting a fragment from its provider and passing it to
 * provideChatGroupInfoFragmentArgs on the Companion module instance. create builds the factory,
 * and the static provide method lets callers invoke the module method directly with the same null
 * check.
 */
package com.dratelin.chat.groupinfo;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatGroupInfoFragmentModule_Companion_ProvideChatGroupInfoFragmentArgsFactory implements Factory<ChatGroupInfoFragmentArgs> {
  private final ChatGroupInfoFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  public ChatGroupInfoFragmentModule_Companion_ProvideChatGroupInfoFragmentArgsFactory(
      ChatGroupInfoFragmentModule.Companion module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ChatGroupInfoFragmentArgs get() {
    // The fragment provider is queried on every call, and nothing is cached here.
    return provideChatGroupInfoFragmentArgs(module, fragmentProvider.get());
  }

  public static ChatGroupInfoFragmentModule_Companion_ProvideChatGroupInfoFragmentArgsFactory create(
      ChatGroupInfoFragmentModule.Companion module, Provider<Fragment> fragmentProvider) {
    return new ChatGroupInfoFragmentModule_Companion_ProvideChatGroupInfoFragmentArgsFactory(module, fragmentProvider);
  }

  public static ChatGroupInfoFragmentArgs provideChatGroupInfoFragmentArgs(
      ChatGroupInfoFragmentModule.Companion instance, Fragment fragment) {
    // If the module returns null, checkNotNull throws NullPointerException with this message, so
    // callers never receive null.
    return Preconditions.checkNotNull(instance.provideChatGroupInfoFragmentArgs(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
