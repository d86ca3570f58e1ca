/*
 * Supplies a SupportViewModel to Dagger by calling provideViewModel on the
 * SupportFragmentModule.Companion instance it was created with. Each get() takes the current
 * Fragment and SupportViewModelFactory from their providers and hands both to that method, so
 * nothing is cached here.
 */
package com.dratelin.support;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportFragmentModule_Companion_ProvideViewModelFactory implements Factory<SupportViewModel> {
  private final SupportFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<SupportViewModelFactory> factoryProvider;

  public SupportFragmentModule_Companion_ProvideViewModelFactory(
      SupportFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<SupportViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SupportViewModel get() {
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static SupportFragmentModule_Companion_ProvideViewModelFactory create(
      SupportFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<SupportViewModelFactory> factoryProvider) {
    return new SupportFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static SupportViewModel provideViewModel(SupportFragmentModule.Companion instance,
      Fragment fragment, SupportViewModelFactory factory) {
    // The @Provides method is treated as non-null: a null return becomes a NullPointerException
    // carrying this message instead of reaching the fragment.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
