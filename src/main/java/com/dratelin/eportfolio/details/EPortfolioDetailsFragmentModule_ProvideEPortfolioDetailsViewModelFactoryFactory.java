/*
 * Supplies an EPortfolioDetailsViewModelFactory by calling the static
 * provideEPortfolioDetailsViewModelFactory on EPortfolioDetailsFragmentModule with a fragment, an
 * ePortfolio repository and a user repository. Because the module method is static, this class
 * holds no module instance, only the three providers. They stay unresolved until get().
 */
package com.dratelin.eportfolio.details;

import androidx.fragment.app.Fragment;

import com.dratelin.data.repositories.eportfolios.EPortfolioRepository;
import com.dratelin.data.repositories.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EPortfolioDetailsFragmentModule_ProvideEPortfolioDetailsViewModelFactoryFactory implements Factory<EPortfolioDetailsViewModelFactory> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<EPortfolioRepository> ePortfolioRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public EPortfolioDetailsFragmentModule_ProvideEPortfolioDetailsViewModelFactoryFactory(
      Provider<Fragment> fragmentProvider,
      Provider<EPortfolioRepository> ePortfolioRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.ePortfolioRepositoryProvider = ePortfolioRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public EPortfolioDetailsViewModelFactory get() {
    // No caching: two get() calls make two module calls and resolve each provider twice, in
    // fragment, repository, user order.
    return provideEPortfolioDetailsViewModelFactory(fragmentProvider.get(), ePortfolioRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static EPortfolioDetailsFragmentModule_ProvideEPortfolioDetailsViewModelFactoryFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<EPortfolioRepository> ePortfolioRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Keeps the providers as given without calling them.
    return new EPortfolioDetailsFragmentModule_ProvideEPortfolioDetailsViewModelFactoryFactory(fragmentProvider, ePortfolioRepositoryProvider, userRepositoryProvider);
  }

  public static EPortfolioDetailsViewModelFactory provideEPortfolioDetailsViewModelFactory(
      Fragment fragment, EPortfolioRepository ePortfolioRepository, UserRepository userRepository) {
    // A null result raises NullPointerException with this message, so no null factory is injected.
    return Preconditions.checkNotNull(EPortfolioDetailsFragmentModule.provideEPortfolioDetailsViewModelFactory(fragment, ePortfolioRepository, userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
