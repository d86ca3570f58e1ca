/*
 * Fills the injectable members of a ChatBlockedUsersFragment in three steps. It sets the Android
 * injector through the DaggerFragment helper, passes the String from dummyProvider to
 * BaseFragment's injectSetDummy, and then assigns the viewModel field. injectMembers runs the
 * base-class steps first, so superclass members are in place before the subclass field is set. The
 * static injectViewModel writes the field directly, so viewModel must stay non-private and visible
 * in this package.
 */
package com.dratelin.chat.blockusers;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ChatBlockedUsersFragment_MembersInjector implements MembersInjector<ChatBlockedUsersFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<ChatBlockedUsersViewModel> viewModelProvider;

  public ChatBlockedUsersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<ChatBlockedUsersViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ChatBlockedUsersFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<ChatBlockedUsersViewModel> viewModelProvider) {
    return new ChatBlockedUsersFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ChatBlockedUsersFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    // The view model is resolved only after the base members are set, and each injectMembers call
    // asks the provider again.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ChatBlockedUsersFragment instance,
      ChatBlockedUsersViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
