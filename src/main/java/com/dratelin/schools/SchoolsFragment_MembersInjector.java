/*
 * Fills the injected members of a SchoolsFragment from three providers: the Android injector used
 * by the DaggerFragment base, the string handed to BaseFragment's setDummy, and the viewModel
 * field. injectMembers fetches each value at the moment it runs, so the fragment gets whatever its
 * providers yield at that time.
 */
package com.dratelin.schools;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SchoolsFragment_MembersInjector implements MembersInjector<SchoolsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<SchoolsViewModel> viewModelProvider;

  public SchoolsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<SchoolsViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SchoolsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<SchoolsViewModel> viewModelProvider) {
    return new SchoolsFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SchoolsFragment instance) {
    // Base-class members are set before viewModel, in the order DaggerFragment, BaseFragment, then
    // this class.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SchoolsFragment instance, SchoolsViewModel viewModel) {
    // This is a plain field assignment, so viewModel in SchoolsFragment must stay visible to this
    // package; making it private breaks this line.
    instance.viewModel = viewModel;
  }
}
