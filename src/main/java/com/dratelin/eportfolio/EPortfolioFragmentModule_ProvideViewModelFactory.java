/*
 * Supplies an EPortfolioViewModel to the injection graph by pulling a Fragment and an
 * EPortfolioViewModelFactory from two providers and handing them to
 * EPortfolioFragmentModule.provideViewModel. get resolves both providers on each call, while the
 * static provideViewModel takes values that are already resolved.
 */
package com.dratelin.eportfolio;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EPortfolioFragmentModule_ProvideViewModelFactory implements Factory<EPortfolioViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<EPortfolioViewModelFactory> factoryProvider;

  public EPortfolioFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<EPortfolioViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EPortfolioViewModel get() {
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static EPortfolioFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<EPortfolioViewModelFactory> factoryProvider) {
    return new EPortfolioFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static EPortfolioViewModel provideViewModel(Fragment fragment,
      EPortfolioViewModelFactory factory) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, so get never yields null.
    return Preconditions.checkNotNull(EPortfolioFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
