/*
 * Supplies ChatViewModel to Dagger. On each get() it takes a Fragment and a ChatViewModelFactory
 * from their providers and passes them to provideViewModel on the ChatFragmentModule Companion
 * instance stored at construction. The static create and provideViewModel let callers build this
 * factory, or run the provider method directly, without calling the constructor.
 */
package com.dratelin.chat;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatFragmentModule_Companion_ProvideViewModelFactory implements Factory<ChatViewModel> {
  private final ChatFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<ChatViewModelFactory> factoryProvider;

  public ChatFragmentModule_Companion_ProvideViewModelFactory(ChatFragmentModule.Companion module,
      Provider<Fragment> fragmentProvider, Provider<ChatViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ChatViewModel get() {
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static ChatFragmentModule_Companion_ProvideViewModelFactory create(
      ChatFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<ChatViewModelFactory> factoryProvider) {
    return new ChatFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static ChatViewModel provideViewModel(ChatFragmentModule.Companion instance,
      Fragment fragment, ChatViewModelFactory factory) {
    // A null from the Companion method is turned into a NullPointerException with this message
    // rather than being returned.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
