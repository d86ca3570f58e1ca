/*
 * Dagger factory that produces a SupportViewModel through the static
 * SupportFragmentModule.provideViewModel, so unlike the companion-based variant it needs no module
 * instance. get() pulls a Fragment and a SupportViewModelFactory from its providers on every call
 * and passes them straight through.
 */
package com.dratelin.support;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportFragmentModule_ProvideViewModelFactory implements Factory<SupportViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<SupportViewModelFactory> factoryProvider;

  public SupportFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<SupportViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SupportViewModel get() {
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static SupportFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<SupportViewModelFactory> factoryProvider) {
    return new SupportFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static SupportViewModel provideViewModel(Fragment fragment,
      SupportViewModelFactory factory) {
    // checkNotNull throws NullPointerException with this text if the module method returns null.
    return Preconditions.checkNotNull(SupportFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
