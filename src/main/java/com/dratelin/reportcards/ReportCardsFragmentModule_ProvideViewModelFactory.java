/*
 * Dagger factory for ReportCardsViewModel that hands the fragment and a
 * ReportCardsViewModelFactory to the static ReportCardsFragmentModule.provideViewModel, with no
 * module instance involved.
 */
package com.dratelin.reportcards;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportCardsFragmentModule_ProvideViewModelFactory implements Factory<ReportCardsViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ReportCardsViewModelFactory> factoryProvider;

  public ReportCardsFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<ReportCardsViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ReportCardsViewModel get() {
    // The fragment is resolved before the factory, and both are fetched again on every call.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static ReportCardsFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<ReportCardsViewModelFactory> factoryProvider) {
    return new ReportCardsFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static ReportCardsViewModel provideViewModel(Fragment fragment,
      ReportCardsViewModelFactory factory) {
    // A null result is turned into a NullPointerException with this message, so get() either
    // returns a view model or throws.
    return Preconditions.checkNotNull(ReportCardsFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
