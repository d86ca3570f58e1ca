/*
 * Fills the injected members of an already constructed ReportCardsFragment in a fixed order. First
 * comes the DispatchingAndroidInjector through DaggerFragment_MembersInjector, then a String
 * through BaseFragment_MembersInjector.injectSetDummy, then the view model. Each injectMembers
 * call asks all three providers anew, so injecting the same fragment twice replaces the earlier
 * values.
 */
package com.dratelin.reportcards;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportCardsFragment_MembersInjector implements MembersInjector<ReportCardsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<ReportCardsViewModel> viewModelProvider;

  public ReportCardsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<ReportCardsViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ReportCardsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<ReportCardsViewModel> viewModelProvider) {
    return new ReportCardsFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ReportCardsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ReportCardsFragment instance, ReportCardsViewModel viewModel) {
    // The field is written directly, so viewModel must stay visible to this package; making it
    // private would stop this line from compiling.
    instance.viewModel = viewModel;
  }
}
