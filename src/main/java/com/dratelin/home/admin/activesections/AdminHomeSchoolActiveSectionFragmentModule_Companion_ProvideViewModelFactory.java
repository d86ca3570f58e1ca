/*
 * Supplies an AdminHomeViewModel for the active-sections screen by calling provideViewModel on
 * AdminHomeSchoolActiveSectionFragmentModule's Companion object. It reuses the AdminHomeViewModel
 * and AdminHomeViewModelFactory types from the admin package. Each call to get takes the Fragment
 * and the factory from their providers. A null view model is rejected with NullPointerException.
 */
package com.dratelin.home.admin.activesections;

import androidx.fragment.app.Fragment;

import com.dratelin.home.admin.AdminHomeViewModel;
import com.dratelin.home.admin.AdminHomeViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdminHomeSchoolActiveSectionFragmentModule_Companion_ProvideViewModelFactory implements Factory<AdminHomeViewModel> {
  /**
   * The receiver for provideViewModel, fixed at construction and used by every get call.
   */
  private final AdminHomeSchoolActiveSectionFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<AdminHomeViewModelFactory> factoryProvider;

  public AdminHomeSchoolActiveSectionFragmentModule_Companion_ProvideViewModelFactory(
      AdminHomeSchoolActiveSectionFragmentModule.Companion module,
      Provider<Fragment> fragmentProvider, Provider<AdminHomeViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AdminHomeViewModel get() {
    // The fragment provider is resolved before the factory provider, since Java evaluates
    // arguments from left to right.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static AdminHomeSchoolActiveSectionFragmentModule_Companion_ProvideViewModelFactory create(
      AdminHomeSchoolActiveSectionFragmentModule.Companion module,
      Provider<Fragment> fragmentProvider, Provider<AdminHomeViewModelFactory> factoryProvider) {
    return new AdminHomeSchoolActiveSectionFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static AdminHomeViewModel provideViewModel(
      AdminHomeSchoolActiveSectionFragmentModule.Companion instance, Fragment fragment,
      AdminHomeViewModelFactory factory) {
    // The module method is not marked nullable, so a null return is refused here with this message
    // instead of reaching the fragment.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
