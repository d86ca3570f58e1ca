/*
 * Builds an AssessmentsViewModel on demand by passing a Fragment and an AssessmentsModelFactory to
 * provideViewModel on the module companion instance. Both are fetched from their providers at call
 * time, and nothing is kept between calls.
 */
package com.dratelin.asessments;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssessmentsFragmentModule_Companion_ProvideViewModelFactory implements Factory<AssessmentsViewModel> {
  private final AssessmentsFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<AssessmentsModelFactory> factoryProvider;

  public AssessmentsFragmentModule_Companion_ProvideViewModelFactory(
      AssessmentsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<AssessmentsModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AssessmentsViewModel get() {
    // Both providers are asked again on every call, so no view model is cached here.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static AssessmentsFragmentModule_Companion_ProvideViewModelFactory create(
      AssessmentsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<AssessmentsModelFactory> factoryProvider) {
    return new AssessmentsFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static AssessmentsViewModel provideViewModel(AssessmentsFragmentModule.Companion instance,
      Fragment fragment, AssessmentsModelFactory factory) {
    // checkNotNull turns a null from the module into a NullPointerException with this message, so
    // a null never reaches the injection target.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
