/*
 * Supplies a ChatGroupInfoViewModel by passing a fragment and a ChatGroupInfoViewModelFactory to
 * provideViewModel on the Companion module instance. Both dependencies come from providers on each
 * get. create builds the factory, and the static method lets callers reach the module method
 * directly.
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
public final class ChatGroupInfoFragmentModule_Companion_ProvideViewModelFactory implements Factory<ChatGroupInfoViewModel> {
  private final ChatGroupInfoFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<ChatGroupInfoViewModelFactory> factoryProvider;

  public ChatGroupInfoFragmentModule_Companion_ProvideViewModelFactory(
      ChatGroupInfoFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<ChatGroupInfoViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ChatGroupInfoViewModel get() {
    // On every call it asks the fragment provider first and the factory provider second, and it
    // caches no result.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static ChatGroupInfoFragmentModule_Companion_ProvideViewModelFactory create(
      ChatGroupInfoFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<ChatGroupInfoViewModelFactory> factoryProvider) {
    return new ChatGroupInfoFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static ChatGroupInfoViewModel provideViewModel(
      ChatGroupInfoFragmentModule.Companion instance, Fragment fragment,
      ChatGroupInfoViewModelFactory factory) {
    // If the module returns null, a NullPointerException with this message is thrown instead of
    // returning null.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
