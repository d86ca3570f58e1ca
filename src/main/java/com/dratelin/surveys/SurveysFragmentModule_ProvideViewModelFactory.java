/*
 * Works like the companion-based factory but calls SurveysFragmentModule.provideViewModel
 * statically, so it keeps no module instance. Each get() fetches a fragment and a
 * SurveysViewModelFactory from the providers and returns the view model built from them.
 */
package com.dratelin.surveys;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SurveysFragmentModule_ProvideViewModelFactory implements Factory<SurveysViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<SurveysViewModelFactory> factoryProvider;

  public SurveysFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<SurveysViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SurveysViewModel get() {
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static SurveysFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<SurveysViewModelFactory> factoryProvider) {
    return new SurveysFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static SurveysViewModel provideViewModel(Fragment fragment,
      SurveysViewModelFactory factory) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null, rather than passing null on to the caller.
    return Preconditions.checkNotNull(SurveysFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
