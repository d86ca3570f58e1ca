/*
 * Produces an AddEportfolioViewModel by calling provideViewModel on a stored
 * AddEportfolioFragmentModule.Companion instance. That call gets a Fragment and an
 * EPortfolioViewModelFactory taken from providers. The companion object itself is kept and passed
 * along because its provideViewModel is an instance method, unlike the static method used by the
 * other add-screen factory.
 */
package com.dratelin.eportfolio.add;

import androidx.fragment.app.Fragment;

import com.dratelin.eportfolio.EPortfolioViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddEportfolioFragmentModule_Companion_ProvideViewModelFactory implements Factory<AddEportfolioViewModel> {
  /**
   * Fixed at construction and not resolved per call, so every get uses the same companion object.
   */
  private final AddEportfolioFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<EPortfolioViewModelFactory> factoryAddProvider;

  public AddEportfolioFragmentModule_Companion_ProvideViewModelFactory(
      AddEportfolioFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<EPortfolioViewModelFactory> factoryAddProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryAddProvider = factoryAddProvider;
  }

  @Override
  public AddEportfolioViewModel get() {
    return provideViewModel(module, fragmentProvider.get(), factoryAddProvider.get());
  }

  public static AddEportfolioFragmentModule_Companion_ProvideViewModelFactory create(
      AddEportfolioFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<EPortfolioViewModelFactory> factoryAddProvider) {
    return new AddEportfolioFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryAddProvider);
  }

  public static AddEportfolioViewModel provideViewModel(
      AddEportfolioFragmentModule.Companion instance, Fragment fragment,
      EPortfolioViewModelFactory factory) {
    // A null from the companion method raises a NullPointerException with this message instead of
    // reaching the injected fragment.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
