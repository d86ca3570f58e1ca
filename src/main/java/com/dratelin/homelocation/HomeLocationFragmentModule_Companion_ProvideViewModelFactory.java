/*
 * Supplies a HomeLocationViewModel to Dagger by calling provideViewModel on the held
 * HomeLocationFragmentModule.Companion instance. Each get() takes a Fragment and a
 * HomeLocationViewModelFactory from its providers. It then passes them through the static
 * provideViewModel, so every result is checked for null.
 */
package com.dratelin.homelocation;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeLocationFragmentModule_Companion_ProvideViewModelFactory implements Factory<HomeLocationViewModel> {
  private final HomeLocationFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<HomeLocationViewModelFactory> factoryProvider;

  public HomeLocationFragmentModule_Companion_ProvideViewModelFactory(
      HomeLocationFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<HomeLocationViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public HomeLocationViewModel get() {
    // No caching here: every call resolves both providers and invokes the module again, fragment
    // first and factory second.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static HomeLocationFragmentModule_Companion_ProvideViewModelFactory create(
      HomeLocationFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<HomeLocationViewModelFactory> factoryProvider) {
    return new HomeLocationFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static HomeLocationViewModel provideViewModel(
      HomeLocationFragmentModule.Companion instance, Fragment fragment,
      HomeLocationViewModelFactory factory) {
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
