/*
 * Fills the injectable members of a ChatMessagesFragment in base-to-subclass order. The Android
 * injector goes in through the DaggerFragment helper, then the String from dummyProvider through
 * BaseFragment's injectSetDummy, and last the viewModel field. Running the base steps first means
 * superclass state is ready before the subclass field is assigned. Each injectMembers call
 * resolves all three providers again.
 */
package com.dratelin.chat.chatmessages;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ChatMessagesFragment_MembersInjector implements MembersInjector<ChatMessagesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<ChatMessagesViewModel> viewModelProvider;

  public ChatMessagesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<ChatMessagesViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ChatMessagesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<ChatMessagesViewModel> viewModelProvider) {
    return new ChatMessagesFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ChatMessagesFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ChatMessagesFragment instance,
      ChatMessagesViewModel viewModel) {
    // The field is written directly rather than through a setter, so
    // ChatMessagesFragment.viewModel must stay non-private and in this package for this assignment
    // to compile.
    instance.viewModel = viewModel;
  }
}
