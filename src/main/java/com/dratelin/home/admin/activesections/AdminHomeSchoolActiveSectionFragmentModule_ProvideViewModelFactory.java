/*
 * Supplies an AdminHomeViewModel for the active-sections screen through the static
 * provideViewModel on AdminHomeSchoolActiveSectionFragmentModule. Unlike the Companion-based
 * provider, it keeps only the two providers and no module reference. Each call to get fetches a
 * Fragment and an AdminHomeViewModelFactory and passes them on. A null view model throws.
 */
package com.dratelin.home.admin.activesections;

import androidx.fragment.app.Fragment;

import com.dratelin.home.admin.AdminHomeViewModel;
import com.dratelin.home.admin.AdminHomeViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdminHomeSchoolActiveSectionFragmentModule_ProvideViewModelFactory implements Factory<AdminHomeViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AdminHomeViewModelFactory> factoryProvider;

  public AdminHomeSchoolActiveSectionFragmentModule_ProvideViewModelFactory(
      Provider<Fragment> fragmentProvider, Provider<AdminHomeViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AdminHomeViewModel get() {
    // Providers are resolved only when get is invoked, fragment first and factory second.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static AdminHomeSchoolActiveSectionFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<AdminHomeViewModelFactory> factoryProvider) {
    return new AdminHomeSchoolActiveSectionFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static AdminHomeViewModel provideViewModel(Fragment fragment,
      AdminHomeViewModelFactory factory) {
    // The static module method is called directly. checkNotNull throws NullPointerException with
    // the given message if it returns null.
    return Preconditions.checkNotNull(AdminHomeSchoolActiveSectionFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
