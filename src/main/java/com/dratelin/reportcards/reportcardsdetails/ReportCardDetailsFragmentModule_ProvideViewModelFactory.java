/*
 * Builds a ReportCardDetailsViewModel from a Fragment and a ReportCardDetailsViewModelFactory. It
 * calls the static ReportCardDetailsFragmentModule.provideViewModel, so, unlike the
 * companion-based variant, it keeps no module instance. Both providers are resolved on every get()
 * call.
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
public final class ReportCardDetailsFragmentModule_ProvideViewModelFactory implements Factory<ReportCardDetailsViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ReportCardDetailsViewModelFactory> factoryProvider;

  public ReportCardDetailsFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<ReportCardDetailsViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ReportCardDetailsViewModel get() {
    // Nothing is cached here, so whether repeated calls share one view model depends on the module
    // method and the providers.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static ReportCardDetailsFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<ReportCardDetailsViewModelFactory> factoryProvider) {
    return new ReportCardDetailsFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static ReportCardDetailsViewModel provideViewModel(Fragment fragment,
      ReportCardDetailsViewModelFactory factory) {
    // Null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(ReportCardDetailsFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
