/*
 * Supplies an EPortfolioDetailViewModel by handing a fragment and an
 * EPortfolioDetailsViewModelFactory to provideViewModel on the module's Companion instance. Each
 * get() resolves both providers again. Whether the same ViewModel comes back therefore rests on
 * the Companion method and the providers, not on this class.
 */
package com.dratelin.eportfolio.details;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// ViewModel
public final class EPortfolioDetailsFragmentModule_Companion_ProvideViewModelFactory implements Factory<EPortfolioDetailViewModel> {
  private final EPortfolioDetailsFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<EPortfolioDetailsViewModelFactory> factoryProvider;

  public EPortfolioDetailsFragmentModule_Companion_ProvideViewModelFactory(
      EPortfolioDetailsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<EPortfolioDetailsViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EPortfolioDetailViewModel get() {
    // Both providers are resolved on every call, fragment first and factory second.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static EPortfolioDetailsFragmentModule_Companion_ProvideViewModelFactory create(
      EPortfolioDetailsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<EPortfolioDetailsViewModelFactory> factoryProvider) {
    // Stores the providers only; nothing is resolved until get().
    return new EPortfolioDetailsFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static EPortfolioDetailViewModel provideViewModel(
      EPortfolioDetailsFragmentModule.Companion instance, Fragment fragment,
      EPortfolioDetailsViewModelFactory factory) {
    // A null from the Companion method becomes a NullPointerException carrying this message
    // instead of a null ViewModel.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
