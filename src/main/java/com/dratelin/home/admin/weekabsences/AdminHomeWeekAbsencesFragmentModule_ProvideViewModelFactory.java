/*
 * Makes an AdminHomeViewModel by passing a Fragment and an AdminHomeViewModelFactory, each from
 * its own provider, to the static AdminHomeWeekAbsencesFragmentModule.provideViewModel. With the
 * module method static, no module instance is stored. Both providers are resolved again on every
 * get(), and a null view model makes checkNotNull throw a NullPointerException with the given
 * message.
 */
package com.dratelin.home.admin.weekabsences;

import androidx.fragment.app.Fragment;

import com.dratelin.home.admin.AdminHomeViewModel;
import com.dratelin.home.admin.AdminHomeViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdminHomeWeekAbsencesFragmentModule_ProvideViewModelFactory implements Factory<AdminHomeViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AdminHomeViewModelFactory> factoryProvider;

  public AdminHomeWeekAbsencesFragmentModule_ProvideViewModelFactory(
      Provider<Fragment> fragmentProvider, Provider<AdminHomeViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AdminHomeViewModel get() {
    // Arguments run left to right, so the fragment is requested before the factory.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static AdminHomeWeekAbsencesFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<AdminHomeViewModelFactory> factoryProvider) {
    return new AdminHomeWeekAbsencesFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static AdminHomeViewModel provideViewModel(Fragment fragment,
      AdminHomeViewModelFactory factory) {
    return Preconditions.checkNotNull(AdminHomeWeekAbsencesFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
