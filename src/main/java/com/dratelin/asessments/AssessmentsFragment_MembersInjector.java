/*
 * Fills the injectable members of an AssessmentsFragment in three steps: the Android injector,
 * then the dummy string through the base fragment's setter, then the view model. Each
 * injectMembers call asks every provider for a value again, so whether the view model is shared
 * depends on how its provider is bound.
 */
package com.dratelin.asessments;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AssessmentsFragment_MembersInjector implements MembersInjector<AssessmentsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<AssessmentsViewModel> viewModelProvider;

  public AssessmentsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<AssessmentsViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AssessmentsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<AssessmentsViewModel> viewModelProvider) {
    return new AssessmentsFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(AssessmentsFragment instance) {
    // Inherited members are set first, before the fragment's own view model field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(AssessmentsFragment instance, AssessmentsViewModel viewModel) {
    // This is a direct field write, so viewModel must stay a non-private field visible in this
    // package. Each injection replaces any earlier value.
    instance.viewModel = viewModel;
  }
}
