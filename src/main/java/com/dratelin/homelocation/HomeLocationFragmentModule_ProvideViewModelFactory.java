/*
 * Does the same job as the Companion-based factory, but calls the static
 * HomeLocationFragmentModule.provideViewModel directly, so no module instance is held. Each get()
 * resolves the fragment and factory providers once and passes both through the null check.
 */
package com.dratelin.homelocation;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeLocationFragmentModule_ProvideViewModelFactory implements Factory<HomeLocationViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<HomeLocationViewModelFactory> factoryProvider;

  public HomeLocationFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<HomeLocationViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public HomeLocationViewModel get() {
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static HomeLocationFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<HomeLocationViewModelFactory> factoryProvider) {
    return new HomeLocationFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static HomeLocationViewModel provideViewModel(Fragment fragment,
      HomeLocationViewModelFactory factory) {
    // Returns the module's view model unchanged, or throws NullPointerException when the module
    // gives null. Static so a component can use it without a factory object.
    return Preconditions.checkNotNull(HomeLocationFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
