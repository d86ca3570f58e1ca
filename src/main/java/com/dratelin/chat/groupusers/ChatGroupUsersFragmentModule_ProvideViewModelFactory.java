/*
 * Produces a ChatGroupUsersViewModel by resolving the current Fragment and a
 * ChatGroupUsersViewModelFactory from their providers. It passes both to the static
 * ChatGroupUsersFragmentModule.provideViewModel. No module instance is held: the only state is the
 * two providers, and each get() call queries both again.
 */
package com.dratelin.chat.groupusers;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatGroupUsersFragmentModule_ProvideViewModelFactory implements Factory<ChatGroupUsersViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ChatGroupUsersViewModelFactory> factoryProvider;

  public ChatGroupUsersFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<ChatGroupUsersViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ChatGroupUsersViewModel get() {
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static ChatGroupUsersFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<ChatGroupUsersViewModelFactory> factoryProvider) {
    return new ChatGroupUsersFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static ChatGroupUsersViewModel provideViewModel(Fragment fragment,
      ChatGroupUsersViewModelFactory factory) {
    // The module's result is checked for null, so a missing view model fails here with a
    // NullPointerException rather than being handed to callers as null.
    return Preconditions.checkNotNull(ChatGroupUsersFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
