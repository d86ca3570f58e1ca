/*
 * Supplies a WeeklyPlanViewModel to Dagger by asking the companion object of
 * WeeklyPlanFragmentModule to build one from a Fragment and a WeeklyPlanViewModelFactory. The
 * object keeps only the module instance and two providers, which create and the constructor store.
 * Each get pulls a fresh value from both providers before calling the static provideViewModel.
 */
package com.dratelin.weeklyplan;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WeeklyPlanFragmentModule_Companion_ProvideViewModelFactory implements Factory<WeeklyPlanViewModel> {
  private final WeeklyPlanFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<WeeklyPlanViewModelFactory> factoryProvider;

  public WeeklyPlanFragmentModule_Companion_ProvideViewModelFactory(
      WeeklyPlanFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<WeeklyPlanViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public WeeklyPlanViewModel get() {
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static WeeklyPlanFragmentModule_Companion_ProvideViewModelFactory create(
      WeeklyPlanFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<WeeklyPlanViewModelFactory> factoryProvider) {
    return new WeeklyPlanFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static WeeklyPlanViewModel provideViewModel(WeeklyPlanFragmentModule.Companion instance,
      Fragment fragment, WeeklyPlanViewModelFactory factory) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, so callers never receive a null view model.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
