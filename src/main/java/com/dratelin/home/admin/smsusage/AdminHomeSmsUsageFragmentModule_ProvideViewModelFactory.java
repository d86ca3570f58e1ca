/*
 * Makes an AdminHomeViewModel by calling the static
 * AdminHomeSmsUsageFragmentModule.provideViewModel with a Fragment and an
 * AdminHomeViewModelFactory, each fetched from its provider. No module instance is kept because
 * the module method is static. get() resolves both providers every time, and a null view model
 * makes checkNotNull throw a NullPointerException with the given message.
 */
package com.dratelin.home.admin.smsusage;

import androidx.fragment.app.Fragment;

import com.dratelin.home.admin.AdminHomeViewModel;
import com.dratelin.home.admin.AdminHomeViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdminHomeSmsUsageFragmentModule_ProvideViewModelFactory implements Factory<AdminHomeViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AdminHomeViewModelFactory> factoryProvider;

  public AdminHomeSmsUsageFragmentModule_ProvideViewModelFactory(
      Provider<Fragment> fragmentProvider, Provider<AdminHomeViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AdminHomeViewModel get() {
    // Arguments run left to right, so the fragment is fetched before the factory.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static AdminHomeSmsUsageFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<AdminHomeViewModelFactory> factoryProvider) {
    return new AdminHomeSmsUsageFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static AdminHomeViewModel provideViewModel(Fragment fragment,
      AdminHomeViewModelFactory factory) {
    return Preconditions.checkNotNull(AdminHomeSmsUsageFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
