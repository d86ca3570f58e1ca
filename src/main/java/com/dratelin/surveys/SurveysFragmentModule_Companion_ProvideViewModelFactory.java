/*
 * Builds a SurveysViewModel on each get() by resolving the fragment and the
 * SurveysViewModelFactory from their providers and passing both to provideViewModel on the held
 * companion instance. create and the constructor do the same thing. The static provideViewModel
 * lets a caller that already holds all three values skip the providers.
 */
package com.dratelin.surveys;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SurveysFragmentModule_Companion_ProvideViewModelFactory implements Factory<SurveysViewModel> {
  private final SurveysFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<SurveysViewModelFactory> factoryProvider;

  public SurveysFragmentModule_Companion_ProvideViewModelFactory(
      SurveysFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<SurveysViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SurveysViewModel get() {
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static SurveysFragmentModule_Companion_ProvideViewModelFactory create(
      SurveysFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<SurveysViewModelFactory> factoryProvider) {
    return new SurveysFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static SurveysViewModel provideViewModel(SurveysFragmentModule.Companion instance,
      Fragment fragment, SurveysViewModelFactory factory) {
    // A null from the companion method becomes a NullPointerException carrying this message, so
    // the result is never null.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
