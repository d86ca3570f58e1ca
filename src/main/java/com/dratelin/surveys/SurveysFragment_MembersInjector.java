/*
 * Fills the injectable fields of a SurveysFragment from three providers. injectMembers sets, in
 * order, the Android injector used by the DaggerFragment base, then a string through
 * BaseFragment_MembersInjector.injectSetDummy, and last the view model. Each call asks every
 * provider again for its value.
 */
package com.dratelin.surveys;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveysFragment_MembersInjector implements MembersInjector<SurveysFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<SurveysViewModel> viewModelProvider;

  public SurveysFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<SurveysViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SurveysFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<SurveysViewModel> viewModelProvider) {
    return new SurveysFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SurveysFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  // Assigns the field directly, so SurveysFragment.viewModel must stay non-private and visible
  // from this package. Being static, it lets other code set only the view model.
  public static void injectViewModel(SurveysFragment instance, SurveysViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
