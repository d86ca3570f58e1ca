/*
 * Fills the injectable members of a ReportCardDetailsFragment from four providers. injectMembers
 * first sets its supertype members through their own member injectors, in this order: the Android
 * injector, then setDummy, then setDummy4. Only after those does it assign the fragment's own
 * viewModel field. Every provider is read once per injectMembers call, so injecting the same
 * fragment twice fetches values again.
 */
package com.dratelin.reportcards.reportcardsdetails;

import com.dratelin.core.fragments.BaseBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportCardDetailsFragment_MembersInjector implements MembersInjector<ReportCardDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // Two separate String providers: this one feeds BaseFragment's injectSetDummy and dummyProvider2
  // feeds BaseBindingFragment's injectSetDummy4, so swapping them swaps the values.
  private final Provider<String> dummyProvider;

  private final Provider<String> dummyProvider2;

  private final Provider<ReportCardDetailsViewModel> viewModelProvider;

  public ReportCardDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<ReportCardDetailsViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.dummyProvider2 = dummyProvider2;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ReportCardDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<ReportCardDetailsViewModel> viewModelProvider) {
    return new ReportCardDetailsFragment_MembersInjector(androidInjectorProvider, dummyProvider, dummyProvider2, viewModelProvider);
  }

  @Override
  public void injectMembers(ReportCardDetailsFragment instance) {
    // Supertype members are injected before the fragment's own viewModel, from the most general
    // injector down.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseBindingFragment_MembersInjector.injectSetDummy4(instance, dummyProvider2.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ReportCardDetailsFragment instance,
      ReportCardDetailsViewModel viewModel) {
    // This is a direct field assignment, so viewModel must stay visible to this package; making it
    // private would stop this line from compiling.
    instance.viewModel = viewModel;
  }
}
