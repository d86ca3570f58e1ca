/*
 * Builds a ReportCardDetailsViewModel on request. It takes a Fragment and a
 * ReportCardDetailsViewModelFactory from their providers and passes them, with the stored module
 * companion, to the static provideViewModel. That method delegates to the companion and refuses a
 * null result. Both providers are queried again on every get() call, so whether calls share one
 * object depends on those providers and the companion.
 */
package com.dratelin.reportcards.reportcardsdetails;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportCardDetailsFragmentModule_Companion_ProvideViewModelFactory implements Factory<ReportCardDetailsViewModel> {
  // Companion instance that does the actual construction. It is kept so get() can pass it to the
  // static helper, which takes it as an explicit argument.
  private final ReportCardDetailsFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<ReportCardDetailsViewModelFactory> factoryProvider;

  public ReportCardDetailsFragmentModule_Companion_ProvideViewModelFactory(
      ReportCardDetailsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<ReportCardDetailsViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ReportCardDetailsViewModel get() {
    // The fragment is resolved before the factory, following Java's left-to-right argument
    // evaluation.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static ReportCardDetailsFragmentModule_Companion_ProvideViewModelFactory create(
      ReportCardDetailsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<ReportCardDetailsViewModelFactory> factoryProvider) {
    return new ReportCardDetailsFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static ReportCardDetailsViewModel provideViewModel(
      ReportCardDetailsFragmentModule.Companion instance, Fragment fragment,
      ReportCardDetailsViewModelFactory factory) {
    // A null from the companion raises a NullPointerException carrying this message, so get()
    // never hands out null.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
