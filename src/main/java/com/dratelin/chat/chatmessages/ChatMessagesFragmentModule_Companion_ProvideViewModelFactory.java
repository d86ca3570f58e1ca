/*
 * Supplies ChatMessagesViewModel by passing a Fragment and a ChatMessagesViewModelFactory to the
 * companion module's provideViewModel. get() resolves both providers on each call and forwards the
 * values to the static provideViewModel, which takes plain values so it works without providers.
 * The result is checked for null, so a module that returns null fails at injection time rather
 * than when the fragment uses its view model.
 */
package com.dratelin.chat.chatmessages;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatMessagesFragmentModule_Companion_ProvideViewModelFactory implements Factory<ChatMessagesViewModel> {
  private final ChatMessagesFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<ChatMessagesViewModelFactory> factoryProvider;

  public ChatMessagesFragmentModule_Companion_ProvideViewModelFactory(
      ChatMessagesFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<ChatMessagesViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ChatMessagesViewModel get() {
    // The fragment and the factory are both resolved on every call. The factory in turn depends on
    // the fragment's args, so each get() can build from the current fragment state.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static ChatMessagesFragmentModule_Companion_ProvideViewModelFactory create(
      ChatMessagesFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<ChatMessagesViewModelFactory> factoryProvider) {
    return new ChatMessagesFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static ChatMessagesViewModel provideViewModel(
      ChatMessagesFragmentModule.Companion module, Fragment fragment,
      ChatMessagesViewModelFactory factory) {
    return Preconditions.checkNotNull(module.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
