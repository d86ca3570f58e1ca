/*
 * Fills the injectable fields of a StudentHomeFragment from four providers. The android injector
 * and the two String values are set through the injectors of other classes, and then this class
 * sets viewModel directly. Each provider is queried once per injectMembers call, so repeating
 * injection replaces every field with freshly fetched values.
 */
package com.dratelin.home.student;

import com.dratelin.core.fragments.BaseBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class StudentHomeFragment_MembersInjector implements MembersInjector<StudentHomeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Source of the String passed to BaseFragment_MembersInjector.injectSetDummy.
   */
  private final Provider<String> setDummyProvider;

  /**
   * Source of the String passed to BaseBindingFragment_MembersInjector.injectSetDummy4.
   */
  private final Provider<String> setDummy4Provider;

  /**
   * Resolved only when injectMembers runs, not when the injector is created.
   */
  private final Provider<StudentHomeViewModel> viewModelProvider;

  public StudentHomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> setDummyProvider,
      Provider<String> setDummy4Provider,
      Provider<StudentHomeViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.setDummyProvider = setDummyProvider;
    this.setDummy4Provider = setDummy4Provider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<StudentHomeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> setDummyProvider,
      Provider<String> setDummy4Provider,
      Provider<StudentHomeViewModel> viewModelProvider) {
    return new StudentHomeFragment_MembersInjector(androidInjectorProvider, setDummyProvider, setDummy4Provider, viewModelProvider);
  }

  @Override
  public void injectMembers(StudentHomeFragment instance) {
    // Fields reached through the other injectors are filled first, and the view model comes last,
    // so its provider is the final one resolved.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, setDummyProvider.get());
    BaseBindingFragment_MembersInjector.injectSetDummy4(instance, setDummy4Provider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static so the assignment can be done without an injector instance.
   */
  public static void injectViewModel(StudentHomeFragment instance,
      StudentHomeViewModel viewModel) {
    // Direct field write, so StudentHomeFragment.viewModel must stay reachable from this package
    // and cannot be private.
    instance.viewModel = viewModel;
  }
}
