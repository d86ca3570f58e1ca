/*
 * Dagger factory for ReportCardsViewModel that passes the fragment and a
 * ReportCardsViewModelFactory to provideViewModel on a ReportCardsFragmentModule.Companion
 * instance. Nothing is cached: each get() asks both providers again, fragment first, then factory.
 */
package com.dratelin.reportcards;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportCardsFragmentModule_Companion_ProvideViewModelFactory implements Factory<ReportCardsViewModel> {
  private final ReportCardsFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<ReportCardsViewModelFactory> factoryProvider;

  public ReportCardsFragmentModule_Companion_ProvideViewModelFactory(
      ReportCardsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<ReportCardsViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ReportCardsViewModel get() {
    // Both providers are resolved before the module is called, so an exception from either one
    // stops the call before provideViewModel runs.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static ReportCardsFragmentModule_Companion_ProvideViewModelFactory create(
      ReportCardsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<ReportCardsViewModelFactory> factoryProvider) {
    return new ReportCardsFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static ReportCardsViewModel provideViewModel(ReportCardsFragmentModule.Companion instance,
      Fragment fragment, ReportCardsViewModelFactory factory) {
    // A null from the module method becomes a NullPointerException with this message. The static
    // form lets a caller that already holds both values skip the providers.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
