/*
 * Fills the injected fields of an AddPostFragment in a single pass. injectMembers asks each of its
 * five providers for one value and hands it to the members injector of the class that declares
 * that field. The DispatchingAndroidInjector goes to the Dagger support fragment injector, the
 * three String values go to the core base fragment injectors, and this class sets viewModel
 * itself.
 */
package com.dratelin.discussionrooms.addpost;

import com.dratelin.core.fragments.BaseBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.core.fragments.BaseValidationFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AddPostFragment_MembersInjector implements MembersInjector<AddPostFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> setDummyProvider;

  private final Provider<String> setDummy4Provider;

  private final Provider<String> setDummy5Provider;

  private final Provider<AddPostViewModel> viewModelProvider;

  public AddPostFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> setDummyProvider, Provider<String> setDummy4Provider,
      Provider<String> setDummy5Provider, Provider<AddPostViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.setDummyProvider = setDummyProvider;
    this.setDummy4Provider = setDummy4Provider;
    this.setDummy5Provider = setDummy5Provider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AddPostFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> setDummyProvider, Provider<String> setDummy4Provider,
      Provider<String> setDummy5Provider, Provider<AddPostViewModel> viewModelProvider) {
    return new AddPostFragment_MembersInjector(androidInjectorProvider, setDummyProvider, setDummy4Provider, setDummy5Provider, viewModelProvider);
  }

  @Override
  public void injectMembers(AddPostFragment instance) {
    // Fields declared in other classes are delegated to their matching injectors. Each provider's
    // get() runs exactly once per injectMembers call, in this order.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, setDummyProvider.get());
    BaseBindingFragment_MembersInjector.injectSetDummy4(instance, setDummy4Provider.get());
    BaseValidationFragment_MembersInjector.injectSetDummy5(instance, setDummy5Provider.get());
    // viewModel is assigned last. If viewModelProvider.get() throws, the four fields above stay
    // assigned, since nothing here undoes them.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(AddPostFragment instance, AddPostViewModel viewModel) {
    // This is a direct field write, so viewModel must not be private in AddPostFragment. The
    // method is static so it can be called without an injector instance.
    instance.viewModel = viewModel;
  }
}
