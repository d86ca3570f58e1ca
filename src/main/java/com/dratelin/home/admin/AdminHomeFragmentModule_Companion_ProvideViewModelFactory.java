/*
 * Supplies an AdminHomeViewModel to the dependency graph through the module's Companion object.
 * Each call to get takes a Fragment and an AdminHomeViewModelFactory from their providers and
 * passes both to the static provideViewModel. That method calls the Companion's provideViewModel
 * and turns a null result into an exception instead of returning it.
 */
package com.dratelin.home.admin;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdminHomeFragmentModule_Companion_ProvideViewModelFactory implements Factory<AdminHomeViewModel> {
  /**
   * The receiver on which provideViewModel is invoked; it is fixed at construction and shared by
   * every get call.
   */
  private final AdminHomeFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<AdminHomeViewModelFactory> factoryProvider;

  public AdminHomeFragmentModule_Companion_ProvideViewModelFactory(
      AdminHomeFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<AdminHomeViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AdminHomeViewModel get() {
    // Both providers are asked for values when get runs, not when this object is built, so each
    // call sees whatever the graph binds at that moment.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static AdminHomeFragmentModule_Companion_ProvideViewModelFactory create(
      AdminHomeFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<AdminHomeViewModelFactory> factoryProvider) {
    return new AdminHomeFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static AdminHomeViewModel provideViewModel(AdminHomeFragmentModule.Companion instance,
      Fragment fragment, AdminHomeViewModelFactory factory) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so a
    // null view model never reaches an injection site.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
