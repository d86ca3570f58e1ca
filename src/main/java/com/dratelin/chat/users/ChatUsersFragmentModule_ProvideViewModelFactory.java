/*
 * Produces a ChatUsersViewModel by passing the current Fragment and a ChatUsersViewModelFactory,
 * fetched from their providers on each get(), to the static
 * ChatUsersFragmentModule.provideViewModel. Only the two providers are stored, since no module
 * instance is needed.
 */
package com.dratelin.chat.users;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatUsersFragmentModule_ProvideViewModelFactory implements Factory<ChatUsersViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ChatUsersViewModelFactory> factoryProvider;

  public ChatUsersFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<ChatUsersViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ChatUsersViewModel get() {
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static ChatUsersFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<ChatUsersViewModelFactory> factoryProvider) {
    return new ChatUsersFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static ChatUsersViewModel provideViewModel(Fragment fragment,
      ChatUsersViewModelFactory factory) {
    // A null result is rejected here with a NullPointerException, so no caller receives a null
    // view model.
    return Preconditions.checkNotNull(ChatUsersFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
