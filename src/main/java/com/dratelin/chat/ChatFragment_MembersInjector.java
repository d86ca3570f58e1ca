/*
 * Injects a ChatFragment in three steps: the Android injector through the DaggerFragment helper,
 * the dummy string through the BaseFragment setter helper, then the ChatViewModel straight into
 * the fragment's field. The providers are captured once and queried on every injectMembers call.
 */
package com.dratelin.chat;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<ChatViewModel> viewModelProvider;

  public ChatFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<ChatViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ChatFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<ChatViewModel> viewModelProvider) {
    return new ChatFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    // Supertype state is set before the subclass field. Each get() runs again on every call, so
    // whether instances are shared depends on how the providers are scoped.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ChatFragment instance, ChatViewModel viewModel) {
    // This is a direct write, so the fragment's viewModel field must be visible within this
    // package, and nothing here checks the value for null.
    instance.viewModel = viewModel;
  }
}
