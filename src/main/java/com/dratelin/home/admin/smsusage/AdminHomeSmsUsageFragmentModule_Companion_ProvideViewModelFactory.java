/*
 * Produces an AdminHomeViewModel by passing a Fragment and an AdminHomeViewModelFactory, each
 * taken from its own provider, to the module companion's provideViewModel. get() resolves both
 * providers on every call, and the static provideViewModel accepts values already in hand. A null
 * view model from the companion makes checkNotNull throw a NullPointerException with the given
 * message.
 */
package com.dratelin.home.admin.smsusage;

import androidx.fragment.app.Fragment;

import com.dratelin.home.admin.AdminHomeViewModel;
import com.dratelin.home.admin.AdminHomeViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdminHomeSmsUsageFragmentModule_Companion_ProvideViewModelFactory implements Factory<AdminHomeViewModel> {
  private final AdminHomeSmsUsageFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<AdminHomeViewModelFactory> factoryProvider;

  public AdminHomeSmsUsageFragmentModule_Companion_ProvideViewModelFactory(
      AdminHomeSmsUsageFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<AdminHomeViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AdminHomeViewModel get() {
    // Java evaluates arguments left to right, so the fragment provider is called before the
    // factory provider, and any exception from the first stops the second from running.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static AdminHomeSmsUsageFragmentModule_Companion_ProvideViewModelFactory create(
      AdminHomeSmsUsageFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<AdminHomeViewModelFactory> factoryProvider) {
    return new AdminHomeSmsUsageFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static AdminHomeViewModel provideViewModel(
      AdminHomeSmsUsageFragmentModule.Companion instance, Fragment fragment,
      AdminHomeViewModelFactory factory) {
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
