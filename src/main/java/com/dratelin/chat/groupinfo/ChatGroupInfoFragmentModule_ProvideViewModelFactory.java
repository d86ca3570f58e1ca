/*
 * Supplies a ChatGroupInfoViewModel by calling the static
 * ChatGroupInfoFragmentModule.provideViewModel with a fragment and a
 * ChatGroupInfoViewModelFactory, each taken from its provider. Unlike the Companion variant, it
 * holds no module instance.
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
public final class ChatGroupInfoFragmentModule_ProvideViewModelFactory implements Factory<ChatGroupInfoViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ChatGroupInfoViewModelFactory> factoryProvider;

  public ChatGroupInfoFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<ChatGroupInfoViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ChatGroupInfoViewModel get() {
    // Both providers are queried on every call, fragment first, and nothing is cached.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static ChatGroupInfoFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<ChatGroupInfoViewModelFactory> factoryProvider) {
    return new ChatGroupInfoFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static ChatGroupInfoViewModel provideViewModel(Fragment fragment,
      ChatGroupInfoViewModelFactory factory) {
    // If the module returns null, this throws NullPointerException with the given message rather
    // than passing null on.
    return Preconditions.checkNotNull(ChatGroupInfoFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
