/*
 * Works like the Companion chat view-model factory but calls the static
 * ChatFragmentModule.provideViewModel, so it keeps only the fragment and factory providers and no
 * module object. Each get() resolves both providers again and checks the result for null.
 */
package com.dratelin.chat;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatFragmentModule_ProvideViewModelFactory implements Factory<ChatViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ChatViewModelFactory> factoryProvider;

  public ChatFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<ChatViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ChatViewModel get() {
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static ChatFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<ChatViewModelFactory> factoryProvider) {
    return new ChatFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static ChatViewModel provideViewModel(Fragment fragment, ChatViewModelFactory factory) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null.
    return Preconditions.checkNotNull(ChatFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
