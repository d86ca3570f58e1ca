/*
 * Produces an AddEportfolioViewModel by resolving a Fragment and an EPortfolioViewModelFactory
 * from providers and passing them to the static AddEportfolioFragmentModule.provideViewModel. It
 * takes the same inputs and returns the same type as the companion-based factory, but holds no
 * module instance.
 */
package com.dratelin.eportfolio.add;

import androidx.fragment.app.Fragment;

import com.dratelin.eportfolio.EPortfolioViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddEportfolioFragmentModule_ProvideViewModelFactory implements Factory<AddEportfolioViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<EPortfolioViewModelFactory> factoryAddProvider;

  public AddEportfolioFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<EPortfolioViewModelFactory> factoryAddProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryAddProvider = factoryAddProvider;
  }

  @Override
  public AddEportfolioViewModel get() {
    return provideViewModel(fragmentProvider.get(), factoryAddProvider.get());
  }

  public static AddEportfolioFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<EPortfolioViewModelFactory> factoryAddProvider) {
    return new AddEportfolioFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryAddProvider);
  }

  public static AddEportfolioViewModel provideViewModel(Fragment fragment,
      EPortfolioViewModelFactory factory) {
    // checkNotNull turns a null result into a NullPointerException with this message, so callers
    // of get always receive a non-null view model.
    return Preconditions.checkNotNull(AddEportfolioFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
