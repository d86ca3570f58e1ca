/*
 * Builds a ChatGroupUsersViewModel for the dependency graph from the current Fragment and a
 * ChatGroupUsersViewModelFactory, each pulled from its own provider. get() resolves both on every
 * call and passes them, with the stored companion module instance, to the static provideViewModel.
 * That method forwards to the module and turns a null result into a NullPointerException. Holding
 * providers instead of values means neither dependency is created until a view model is requested.
 */
package com.dratelin.chat.groupusers;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatGroupUsersFragmentModule_Companion_ProvideViewModelFactory implements Factory<ChatGroupUsersViewModel> {
  private final ChatGroupUsersFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<ChatGroupUsersViewModelFactory> factoryProvider;

  public ChatGroupUsersFragmentModule_Companion_ProvideViewModelFactory(
      ChatGroupUsersFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<ChatGroupUsersViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ChatGroupUsersViewModel get() {
    // Java evaluates arguments left to right, so the fragment is fetched before the factory, and a
    // failure in either stops the call before the module is reached.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static ChatGroupUsersFragmentModule_Companion_ProvideViewModelFactory create(
      ChatGroupUsersFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<ChatGroupUsersViewModelFactory> factoryProvider) {
    return new ChatGroupUsersFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static ChatGroupUsersViewModel provideViewModel(
      ChatGroupUsersFragmentModule.Companion instance, Fragment fragment,
      ChatGroupUsersViewModelFactory factory) {
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
