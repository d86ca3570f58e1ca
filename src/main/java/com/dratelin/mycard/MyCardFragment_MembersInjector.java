/*
 * Injects a MyCardFragment's members: the constructor only stores four providers, and
 * injectMembers pulls one value from each and hands it to the matching static injector, so every
 * injection gets values fresh from the providers. The injectors run from the top of the class
 * hierarchy down: the DaggerFragment android injector first, then the BaseFragment and
 * BaseBindingFragment setters, and this fragment's own view model last.
 */
package com.dratelin.mycard;

import com.dratelin.core.fragments.BaseBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MyCardFragment_MembersInjector implements MembersInjector<MyCardFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<String> dummyProvider2;

  private final Provider<MyCardViewModel> viewModelProvider;

  public MyCardFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<MyCardViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.dummyProvider2 = dummyProvider2;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MyCardFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<MyCardViewModel> viewModelProvider) {
    // Wraps the four providers without calling them; no value is obtained until injectMembers
    // runs.
    return new MyCardFragment_MembersInjector(androidInjectorProvider, dummyProvider, dummyProvider2, viewModelProvider);
  }

  @Override
  public void injectMembers(MyCardFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseBindingFragment_MembersInjector.injectSetDummy4(instance, dummyProvider2.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, so viewModel must stay visible to this
   * package; being public and static, it can also be called on its own to put in a view model
   * obtained elsewhere.
   */
  public static void injectViewModel(MyCardFragment instance, MyCardViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
