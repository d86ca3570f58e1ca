/*
 * Supplies the EPortfolioViewModel by passing the Fragment and an EPortfolioViewModelFactory from
 * their providers to provideViewModel on the EPortfolioFragmentModule Companion object. get()
 * resolves both providers on every call and goes through the same static method that other callers
 * can use directly.
 */
package com.dratelin.eportfolio;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EPortfolioFragmentModule_Companion_ProvideViewModelFactory implements Factory<EPortfolioViewModel> {
  private final EPortfolioFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<EPortfolioViewModelFactory> factoryProvider;

  public EPortfolioFragmentModule_Companion_ProvideViewModelFactory(
      EPortfolioFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<EPortfolioViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EPortfolioViewModel get() {
    // The fragment and then the factory are fetched each time, so any reuse of the view model
    // depends on the module method, not on this class.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static EPortfolioFragmentModule_Companion_ProvideViewModelFactory create(
      EPortfolioFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<EPortfolioViewModelFactory> factoryProvider) {
    return new EPortfolioFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static EPortfolioViewModel provideViewModel(
      EPortfolioFragmentModule.Companion instance, Fragment fragment,
      EPortfolioViewModelFactory factory) {
    // A null from the module method throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
