/*
 * Fills the injected fields of an AddDiscussionFragment. injectMembers takes one value from each
 * of five providers and hands each to the injector of the class that owns the field. The
 * DispatchingAndroidInjector goes to the Dagger support fragment injector, the three Strings go to
 * the core base fragment injectors, and the AddDiscussionViewModel goes to this class's own
 * injectViewModel.
 */
package com.dratelin.discussionrooms.addroom;

import com.dratelin.core.fragments.BaseBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.core.fragments.BaseValidationFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AddDiscussionFragment_MembersInjector implements MembersInjector<AddDiscussionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> setDummyProvider;

  private final Provider<String> setDummy4Provider;

  private final Provider<String> setDummy5Provider;

  /**
   * Supplies the AddDiscussionViewModel. Its get() is called only inside injectMembers, after the
   * other four fields have been set.
   */
  private final Provider<AddDiscussionViewModel> viewModelProvider;

  public AddDiscussionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> setDummyProvider, Provider<String> setDummy4Provider,
      Provider<String> setDummy5Provider, Provider<AddDiscussionViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.setDummyProvider = setDummyProvider;
    this.setDummy4Provider = setDummy4Provider;
    this.setDummy5Provider = setDummy5Provider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AddDiscussionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> setDummyProvider, Provider<String> setDummy4Provider,
      Provider<String> setDummy5Provider, Provider<AddDiscussionViewModel> viewModelProvider) {
    return new AddDiscussionFragment_MembersInjector(androidInjectorProvider, setDummyProvider, setDummy4Provider, setDummy5Provider, viewModelProvider);
  }

  @Override
  public void injectMembers(AddDiscussionFragment instance) {
    // The steps run in a fixed order, and each provider's get() is called once per injectMembers
    // call. A failure partway through leaves the earlier fields assigned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, setDummyProvider.get());
    BaseBindingFragment_MembersInjector.injectSetDummy4(instance, setDummy4Provider.get());
    BaseValidationFragment_MembersInjector.injectSetDummy5(instance, setDummy5Provider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(AddDiscussionFragment instance, AddDiscussionViewModel viewModel) {
    // This is a plain field write, so viewModel has to be visible from this package. Being static,
    // the method can be called without an injector instance.
    instance.viewModel = viewModel;
  }
}
