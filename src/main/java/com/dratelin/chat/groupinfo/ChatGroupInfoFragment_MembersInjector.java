/*
 * Fills the injected members of a ChatGroupInfoFragment in a fixed order. First the Android
 * injector goes through DaggerFragment_MembersInjector, then the string from dummyProvider goes
 * through BaseFragment_MembersInjector.injectSetDummy, and last the viewModel field is set. Each
 * injectMembers call takes fresh values from all three providers.
 */
package com.dratelin.chat.groupinfo;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatGroupInfoFragment_MembersInjector implements MembersInjector<ChatGroupInfoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<ChatGroupInfoViewModel> viewModelProvider;

  public ChatGroupInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<ChatGroupInfoViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ChatGroupInfoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<ChatGroupInfoViewModel> viewModelProvider) {
    return new ChatGroupInfoFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ChatGroupInfoFragment instance) {
    // The base-class members are injected before viewModel, in the same order as the class
    // hierarchy.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ChatGroupInfoFragment instance,
      ChatGroupInfoViewModel viewModel) {
    // This is a direct field write, so viewModel must not be private, and it is reachable only
    // from this package.
    instance.viewModel = viewModel;
  }
}
