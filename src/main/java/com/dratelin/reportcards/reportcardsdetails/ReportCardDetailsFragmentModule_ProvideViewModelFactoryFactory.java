/*
 * Builds a ReportCardDetailsViewModelFactory by resolving a Fragment and a ReportCardsRepository.
 * It passes them to the static ReportCardDetailsFragmentModule.provideViewModelFactory, so no
 * module instance is held. Its output type matches what
 * ReportCardDetailsFragmentModule_ProvideViewModelFactory reads from its factory provider.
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
public final class ReportCardDetailsFragmentModule_ProvideViewModelFactoryFactory implements Factory<ReportCardDetailsViewModelFactory> {
  // Kept as a provider and read only inside get(), so constructing this class does not require a
  // fragment to exist yet.
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ReportCardsRepository> reportCardsRepositoryProvider;

  public ReportCardDetailsFragmentModule_ProvideViewModelFactoryFactory(
      Provider<Fragment> fragmentProvider,
      Provider<ReportCardsRepository> reportCardsRepositoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.reportCardsRepositoryProvider = reportCardsRepositoryProvider;
  }

  @Override
  public ReportCardDetailsViewModelFactory get() {
    // Both dependencies are fetched afresh per call, the fragment first by left-to-right argument
    // evaluation.
    return provideViewModelFactory(fragmentProvider.get(), reportCardsRepositoryProvider.get());
  }

  public static ReportCardDetailsFragmentModule_ProvideViewModelFactoryFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<ReportCardsRepository> reportCardsRepositoryProvider) {
    return new ReportCardDetailsFragmentModule_ProvideViewModelFactoryFactory(fragmentProvider, reportCardsRepositoryProvider);
  }

  public static ReportCardDetailsViewModelFactory provideViewModelFactory(Fragment fragment,
      ReportCardsRepository reportCardsRepository) {
    // A null from the module method raises a NullPointerException with this message, so get()
    // never returns null.
    return Preconditions.checkNotNull(ReportCardDetailsFragmentModule.provideViewModelFactory(fragment, reportCardsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
