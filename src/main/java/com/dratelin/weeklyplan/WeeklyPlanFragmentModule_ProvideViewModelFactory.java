/*
 * Supplies a WeeklyPlanViewModel to Dagger by calling the static
 * WeeklyPlanFragmentModule.provideViewModel with a Fragment and a WeeklyPlanViewModelFactory taken
 * from its two providers. Unlike the companion variant, it holds no module instance.
 */
package com.dratelin.weeklyplan;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WeeklyPlanFragmentModule_ProvideViewModelFactory implements Factory<WeeklyPlanViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<WeeklyPlanViewModelFactory> factoryProvider;

  public WeeklyPlanFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<WeeklyPlanViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public WeeklyPlanViewModel get() {
    // Both providers are queried on every call, so whether the fragment or the factory is shared
    // depends on how those providers are scoped.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static WeeklyPlanFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<WeeklyPlanViewModelFactory> factoryProvider) {
    return new WeeklyPlanFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static WeeklyPlanViewModel provideViewModel(Fragment fragment,
      WeeklyPlanViewModelFactory factory) {
    // A null result from the module method becomes a NullPointerException here instead of reaching
    // the fragment.
    return Preconditions.checkNotNull(WeeklyPlanFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
