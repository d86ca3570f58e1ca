/*
 * Supplies an EPortfolioDetailsViewModelFactory for Dagger by passing a fragment, an ePortfolio
 * repository and a user repository to provideEPortfolioDetailsViewModelFactory on the module's
 * Companion instance. The providers stay unresolved until get(), which resolves all three again on
 * every call and caches nothing. Whether callers share one factory therefore depends on the
 * providers passed in and the Companion method.
 */
package com.dratelin.eportfolio.details;

import androidx.fragment.app.Fragment;

import com.dratelin.data.repositories.eportfolios.EPortfolioRepository;
import com.dratelin.data.repositories.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EPortfolioDetailsFragmentModule_Companion_ProvideEPortfolioDetailsViewModelFactoryFactory implements Factory<EPortfolioDetailsViewModelFactory> {
  private final EPortfolioDetailsFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<EPortfolioRepository> ePortfolioRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public EPortfolioDetailsFragmentModule_Companion_ProvideEPortfolioDetailsViewModelFactoryFactory(
      EPortfolioDetailsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<EPortfolioRepository> ePortfolioRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.ePortfolioRepositoryProvider = ePortfolioRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public EPortfolioDetailsViewModelFactory get() {
    // Providers are resolved in argument order: fragment, then ePortfolio repository, then user
    // repository.
    return provideEPortfolioDetailsViewModelFactory(module, fragmentProvider.get(), ePortfolioRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor; it stores the module and providers without calling any
   * of them.
   */
  public static EPortfolioDetailsFragmentModule_Companion_ProvideEPortfolioDetailsViewModelFactoryFactory create(
      EPortfolioDetailsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<EPortfolioRepository> ePortfolioRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new EPortfolioDetailsFragmentModule_Companion_ProvideEPortfolioDetailsViewModelFactoryFactory(module, fragmentProvider, ePortfolioRepositoryProvider, userRepositoryProvider);
  }

  public static EPortfolioDetailsViewModelFactory provideEPortfolioDetailsViewModelFactory(
      EPortfolioDetailsFragmentModule.Companion instance, Fragment fragment,
      EPortfolioRepository ePortfolioRepository, UserRepository userRepository) {
    // checkNotNull throws NullPointerException with this message when the Companion method returns
    // null, so no null factory is handed out.
    return Preconditions.checkNotNull(instance.provideEPortfolioDetailsViewModelFactory(fragment, ePortfolioRepository, userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
