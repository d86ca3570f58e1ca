/*
 * Produces an AdminHomeViewModel from a Fragment and an AdminHomeViewModelFactory, both taken from
 * their providers and handed to the module companion's provideViewModel. get() resolves the two
 * providers on every call, while the static provideViewModel takes values already resolved. If the
 * companion returns null, checkNotNull throws a NullPointerException with the given message
 * instead of returning it.
 */
package com.dratelin.home.admin.weekabsences;

import androidx.fragment.app.Fragment;

import com.dratelin.home.admin.AdminHomeViewModel;
import com.dratelin.home.admin.AdminHomeViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdminHomeWeekAbsencesFragmentModule_Companion_ProvideViewModelFactory implements Factory<AdminHomeViewModel> {
  private final AdminHomeWeekAbsencesFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<AdminHomeViewModelFactory> factoryProvider;

  public AdminHomeWeekAbsencesFragmentModule_Companion_ProvideViewModelFactory(
      AdminHomeWeekAbsencesFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<AdminHomeViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AdminHomeViewModel get() {
    // Arguments are evaluated left to right, so the fragment provider runs before the factory
    // provider, and an exception from the fragment provider means the factory is never requested.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static AdminHomeWeekAbsencesFragmentModule_Companion_ProvideViewModelFactory create(
      AdminHomeWeekAbsencesFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<AdminHomeViewModelFactory> factoryProvider) {
    return new AdminHomeWeekAbsencesFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static AdminHomeViewModel provideViewModel(
      AdminHomeWeekAbsencesFragmentModule.Companion instance, Fragment fragment,
      AdminHomeViewModelFactory factory) {
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
