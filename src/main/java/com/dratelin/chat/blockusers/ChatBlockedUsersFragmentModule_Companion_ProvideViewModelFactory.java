/*
 * Supplies ChatBlockedUsersViewModel instances to Dagger by passing a Fragment and a
 * ChatBlockedUsersViewModelFactory to the companion module's provideViewModel. get() resolves both
 * providers and forwards the values to the static provideViewModel, which callers that already
 * hold the values can also use directly. A null from the module is turned into a
 * NullPointerException that carries the @Provides message, so the caller never receives null.
 */
package com.dratelin.chat.blockusers;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatBlockedUsersFragmentModule_Companion_ProvideViewModelFactory implements Factory<ChatBlockedUsersViewModel> {
  private final ChatBlockedUsersFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<ChatBlockedUsersViewModelFactory> factoryProvider;

  public ChatBlockedUsersFragmentModule_Companion_ProvideViewModelFactory(
      ChatBlockedUsersFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<ChatBlockedUsersViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ChatBlockedUsersViewModel get() {
    // Both providers are asked again on every get(), so whether the fragment and factory are
    // shared between calls depends only on how those providers are scoped.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static ChatBlockedUsersFragmentModule_Companion_ProvideViewModelFactory create(
      ChatBlockedUsersFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<ChatBlockedUsersViewModelFactory> factoryProvider) {
    return new ChatBlockedUsersFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static ChatBlockedUsersViewModel provideViewModel(
      ChatBlockedUsersFragmentModule.Companion module, Fragment fragment,
      ChatBlockedUsersViewModelFactory factory) {
    return Preconditions.checkNotNull(module.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
