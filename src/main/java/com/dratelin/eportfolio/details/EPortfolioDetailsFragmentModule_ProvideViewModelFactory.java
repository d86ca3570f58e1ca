/*
 * Supplies an EPortfolioDetailViewModel by passing a fragment and an
 * EPortfolioDetailsViewModelFactory to the static provideViewModel on
 * EPortfolioDetailsFragmentModule. get() resolves both providers on every call and keeps nothing
 * between calls.
 */
package com.dratelin.eportfolio.details;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// ViewModel
public final class EPortfolioDetailsFragmentModule_ProvideViewModelFactory implements Factory<EPortfolioDetailViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<EPortfolioDetailsViewModelFactory> factoryProvider;

  public EPortfolioDetailsFragmentModule_ProvideViewModelFactory(
      Provider<Fragment> fragmentProvider,
      Provider<EPortfolioDetailsViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EPortfolioDetailViewModel get() {
    // The fragment is resolved before the factory on each call.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static EPortfolioDetailsFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<EPortfolioDetailsViewModelFactory> factoryProvider) {
    return new EPortfolioDetailsFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static EPortfolioDetailViewModel provideViewModel(Fragment fragment,
      EPortfolioDetailsViewModelFactory factory) {
    // A null from the module method raises NullPointerException with this message rather than
    // returning null.
    return Preconditions.checkNotNull(EPortfolioDetailsFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
