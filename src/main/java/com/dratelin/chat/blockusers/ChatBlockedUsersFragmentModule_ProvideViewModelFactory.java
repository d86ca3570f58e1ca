/*
 * Does the same job as the companion variant, but calls the static
 * ChatBlockedUsersFragmentModule.provideViewModel, so no module instance is stored. get() resolves
 * the Fragment and ChatBlockedUsersViewModelFactory providers and passes them to the static
 * provideViewModel, where a null result is rejected.
 */
package com.dratelin.chat.blockusers;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatBlockedUsersFragmentModule_ProvideViewModelFactory implements Factory<ChatBlockedUsersViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ChatBlockedUsersViewModelFactory> factoryProvider;

  public ChatBlockedUsersFragmentModule_ProvideViewModelFactory(
      Provider<Fragment> fragmentProvider,
      Provider<ChatBlockedUsersViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ChatBlockedUsersViewModel get() {
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static ChatBlockedUsersFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<ChatBlockedUsersViewModelFactory> factoryProvider) {
    return new ChatBlockedUsersFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static ChatBlockedUsersViewModel provideViewModel(Fragment fragment,
      ChatBlockedUsersViewModelFactory factory) {
    // The null check makes a module that returns null fail at injection time, so the fragment
    // never ends up holding a null viewModel.
    return Preconditions.checkNotNull(ChatBlockedUsersFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
