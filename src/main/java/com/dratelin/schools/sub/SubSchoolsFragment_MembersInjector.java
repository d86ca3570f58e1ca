/*
 * Dagger members injector for SubSchoolsFragment. injectMembers fills three dependencies in a
 * fixed order: the Android injector of the DaggerFragment layer, the string passed to
 * BaseFragment's setDummy, and then this class's viewModel field. Each provider is asked once per
 * injection.
 */
package com.dratelin.schools.sub;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubSchoolsFragment_MembersInjector implements MembersInjector<SubSchoolsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // Feeds BaseFragment's setDummy method, not a field declared in SubSchoolsFragment.
  private final Provider<String> dummyProvider;

  private final Provider<SubSchoolsViewModel> viewModelProvider;

  public SubSchoolsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<SubSchoolsViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SubSchoolsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<SubSchoolsViewModel> viewModelProvider) {
    return new SubSchoolsFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SubSchoolsFragment instance) {
    // Superclass members are injected first, so the base layers are populated before the
    // subclass's own field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  // Assigns the field directly, so viewModel must not be private to this package. It can also be
  // called alone when a view model is already at hand.
  public static void injectViewModel(SubSchoolsFragment instance, SubSchoolsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
