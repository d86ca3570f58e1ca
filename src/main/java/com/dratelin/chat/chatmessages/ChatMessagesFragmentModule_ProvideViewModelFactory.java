/*
 * Supplies ChatMessagesViewModel through the static ChatMessagesFragmentModule.provideViewModel,
 * so unlike the companion variant no module instance is stored. get() resolves the Fragment and
 * ChatMessagesViewModelFactory providers on each call and passes them to the static
 * provideViewModel, which enforces a non-null result.
 */
package com.dratelin.chat.chatmessages;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatMessagesFragmentModule_ProvideViewModelFactory implements Factory<ChatMessagesViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ChatMessagesViewModelFactory> factoryProvider;

  public ChatMessagesFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<ChatMessagesViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ChatMessagesViewModel get() {
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static ChatMessagesFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<ChatMessagesViewModelFactory> factoryProvider) {
    return new ChatMessagesFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static ChatMessagesViewModel provideViewModel(Fragment fragment,
      ChatMessagesViewModelFactory factory) {
    // The module decides how the fragment and factory combine into the view model. This line only
    // adds the guarantee that the result is never null.
    return Preconditions.checkNotNull(ChatMessagesFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
