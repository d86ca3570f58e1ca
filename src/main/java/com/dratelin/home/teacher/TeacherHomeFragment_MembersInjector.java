/*
 * Fills the injectable members of a TeacherHomeFragment in one pass: the Android injector, two
 * String values handed to setters inherited from base fragments, and the fragment's own view model
 * field. Each provider is asked for exactly one value per injectMembers call, and nothing is kept
 * between calls.
 */
package com.dratelin.home.teacher;

import com.dratelin.core.fragments.BaseBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TeacherHomeFragment_MembersInjector implements MembersInjector<TeacherHomeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<String> dummy4Provider;

  private final Provider<TeacherHomeViewModel> viewModelProvider;

  public TeacherHomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummy4Provider,
      Provider<TeacherHomeViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.dummy4Provider = dummy4Provider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TeacherHomeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummy4Provider,
      Provider<TeacherHomeViewModel> viewModelProvider) {
    return new TeacherHomeFragment_MembersInjector(androidInjectorProvider, dummyProvider, dummy4Provider, viewModelProvider);
  }

  @Override
  public void injectMembers(TeacherHomeFragment instance) {
    // The order runs from the most basic class outward, so the injector and both base setters are
    // done before viewModel is written last.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseBindingFragment_MembersInjector.injectSetDummy4(instance, dummy4Provider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly, so viewModel on TeacherHomeFragment cannot be private. The static
   * form lets a component inject it without building this injector.
   */
  public static void injectViewModel(TeacherHomeFragment instance, TeacherHomeViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
