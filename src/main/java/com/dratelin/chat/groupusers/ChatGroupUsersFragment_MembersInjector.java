/*
 * Fills the injectable members of an existing ChatGroupUsersFragment from three providers supplied
 * at construction. injectMembers sets the Android injector through DaggerFragment's injector, then
 * the value named dummy through BaseFragment's setter injector, then the view model. Each value is
 * pulled from its provider at that moment, and the fixed order sets the base-class members before
 * this class's own field.
 */
package com.dratelin.chat.groupusers;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ChatGroupUsersFragment_MembersInjector implements MembersInjector<ChatGroupUsersFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Supplies the String that BaseFragment's injectSetDummy receives on each injectMembers call.
   */
  private final Provider<String> dummyProvider;

  private final Provider<ChatGroupUsersViewModel> viewModelProvider;

  public ChatGroupUsersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<ChatGroupUsersViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ChatGroupUsersFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<ChatGroupUsersViewModel> viewModelProvider) {
    return new ChatGroupUsersFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ChatGroupUsersFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ChatGroupUsersFragment instance,
      ChatGroupUsersViewModel viewModel) {
    // The field is written directly, so viewModel must not be private for this assignment to
    // compile from this class.
    instance.viewModel = viewModel;
  }
}
