/*
 * Supplies ChatGroupInfoFragmentArgs by passing a fragment from its provider to the static
 * ChatGroupInfoFragmentModule.provideChatGroupInfoFragmentArgs, so no module instance is held.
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
public final class ChatGroupInfoFragmentModule_ProvideChatGroupInfoFragmentArgsFactory implements Factory<ChatGroupInfoFragmentArgs> {
  private final Provider<Fragment> fragmentProvider;

  public ChatGroupInfoFragmentModule_ProvideChatGroupInfoFragmentArgsFactory(
      Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ChatGroupInfoFragmentArgs get() {
    // A new fragment is obtained from the provider on each get.
    return provideChatGroupInfoFragmentArgs(fragmentProvider.get());
  }

  public static ChatGroupInfoFragmentModule_ProvideChatGroupInfoFragmentArgsFactory create(
      Provider<Fragment> fragmentProvider) {
    return new ChatGroupInfoFragmentModule_ProvideChatGroupInfoFragmentArgsFactory(fragmentProvider);
  }

  public static ChatGroupInfoFragmentArgs provideChatGroupInfoFragmentArgs(Fragment fragment) {
    // A null result from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(ChatGroupInfoFragmentModule.provideChatGroupInfoFragmentArgs(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
