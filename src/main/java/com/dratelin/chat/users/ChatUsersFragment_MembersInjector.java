/*
 * Injects the members of a ChatUsersFragment in a fixed order: the Android injector through
 * DaggerFragment's injector, then the value named dummy through BaseFragment's setter injector,
 * then the view model into this class's own field. Each value is read from its provider during
 * injectMembers rather than at construction. Every call can therefore receive a fresh view model
 * if the provider creates one each time.
 */
package com.dratelin.chat.users;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ChatUsersFragment_MembersInjector implements MembersInjector<ChatUsersFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<ChatUsersViewModel> viewModelProvider;

  public ChatUsersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<ChatUsersViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ChatUsersFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<ChatUsersViewModel> viewModelProvider) {
    return new ChatUsersFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ChatUsersFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ChatUsersFragment instance, ChatUsersViewModel viewModel) {
    // Direct field assignment needs viewModel to be visible from this package, so it cannot be
    // private.
    instance.viewModel = viewModel;
  }
}
