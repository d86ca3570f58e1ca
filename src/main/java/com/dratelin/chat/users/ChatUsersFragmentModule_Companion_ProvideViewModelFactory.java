/*
 * Builds a ChatUsersViewModel from the current Fragment and a ChatUsersViewModelFactory, both read
 * from providers, by calling provideViewModel on the companion module instance kept in a field.
 * get() resolves the fragment and then the factory on every call, then delegates to the static
 * provideViewModel. That method throws a NullPointerException with the shown message if the module
 * returns null. No dependency is resolved before get().
 */
package com.dratelin.chat.users;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatUsersFragmentModule_Companion_ProvideViewModelFactory implements Factory<ChatUsersViewModel> {
  private final ChatUsersFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<ChatUsersViewModelFactory> factoryProvider;

  public ChatUsersFragmentModule_Companion_ProvideViewModelFactory(
      ChatUsersFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<ChatUsersViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ChatUsersViewModel get() {
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static ChatUsersFragmentModule_Companion_ProvideViewModelFactory create(
      ChatUsersFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<ChatUsersViewModelFactory> factoryProvider) {
    return new ChatUsersFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static ChatUsersViewModel provideViewModel(ChatUsersFragmentModule.Companion instance,
      Fragment fragment, ChatUsersViewModelFactory factory) {
    // The method is static so that code already holding a fragment and a factory can obtain the
    // view model without this factory object.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
