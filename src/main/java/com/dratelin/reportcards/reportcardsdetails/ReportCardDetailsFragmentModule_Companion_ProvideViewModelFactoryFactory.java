/*
 * Builds a ReportCardDetailsViewModelFactory by resolving a Fragment and a ReportCardsRepository
 * from their providers. It passes both, with the stored module companion, to the companion's
 * provideViewModelFactory. The result has the type that
 * ReportCardDetailsFragmentModule_Companion_ProvideViewModelFactory reads through its factory
 * provider. Nothing is resolved at construction; each get() call fetches the fragment and
 * repository again.
 */
package com.dratelin.reportcards.reportcardsdetails;

import androidx.fragment.app.Fragment;

import com.dratelin.data.repositories.reportcards.ReportCardsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportCardDetailsFragmentModule_Companion_ProvideViewModelFactoryFactory implements Factory<ReportCardDetailsViewModelFactory> {
  // Companion instance whose provideViewModelFactory performs the construction.
  private final ReportCardDetailsFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<ReportCardsRepository> reportCardsRepositoryProvider;

  public ReportCardDetailsFragmentModule_Companion_ProvideViewModelFactoryFactory(
      ReportCardDetailsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<ReportCardsRepository> reportCardsRepositoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.reportCardsRepositoryProvider = reportCardsRepositoryProvider;
  }

  @Override
  public ReportCardDetailsViewModelFactory get() {
    // The fragment is fetched before the repository because arguments are evaluated left to right.
    return provideViewModelFactory(module, fragmentProvider.get(), reportCardsRepositoryProvider.get());
  }

  // Static creation path equivalent to the public constructor. It only stores the module and the
  // two providers without calling them.
  public static ReportCardDetailsFragmentModule_Companion_ProvideViewModelFactoryFactory create(
      ReportCardDetailsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<ReportCardsRepository> reportCardsRepositoryProvider) {
    return new ReportCardDetailsFragmentModule_Companion_ProvideViewModelFactoryFactory(module, fragmentProvider, reportCardsRepositoryProvider);
  }

  public static ReportCardDetailsViewModelFactory provideViewModelFactory(
      ReportCardDetailsFragmentModule.Companion instance, Fragment fragment,
      ReportCardsRepository reportCardsRepository) {
    // A null from the companion raises a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(fragment, reportCardsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
