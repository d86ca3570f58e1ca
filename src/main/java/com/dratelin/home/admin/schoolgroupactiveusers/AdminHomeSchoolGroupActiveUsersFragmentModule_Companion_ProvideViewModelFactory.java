/*
 * Supplies an AdminHomeViewModel for the school group active users screen by calling
 * provideViewModel on the module's Companion object. The Companion instance is fixed at
 * construction. The fragment and AdminHomeViewModelFactory are fetched from their providers only
 * when get is called. The static create builds this factory, and the static provideViewModel
 * performs one provision given the three values directly.
 */
package com.dratelin.home.admin.schoolgroupactiveusers;

import androidx.fragment.app.Fragment;

import com.dratelin.home.admin.AdminHomeViewModel;
import com.dratelin.home.admin.AdminHomeViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdminHomeSchoolGroupActiveUsersFragmentModule_Companion_ProvideViewModelFactory
    implements Factory<AdminHomeViewModel> {
  private final AdminHomeSchoolGroupActiveUsersFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<AdminHomeViewModelFactory> factoryProvider;

  public AdminHomeSchoolGroupActiveUsersFragmentModule_Companion_ProvideViewModelFactory(
      AdminHomeSchoolGroupActiveUsersFragmentModule.Companion module,
      Provider<Fragment> fragmentProvider,
      Provider<AdminHomeViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AdminHomeViewModel get() {
    // Both providers are read anew on every call, and provideViewModel runs each time; no earlier
    // result is reused.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static AdminHomeSchoolGroupActiveUsersFragmentModule_Companion_ProvideViewModelFactory create(
      AdminHomeSchoolGroupActiveUsersFragmentModule.Companion module,
      Provider<Fragment> fragmentProvider,
      Provider<AdminHomeViewModelFactory> factoryProvider) {
    return new AdminHomeSchoolGroupActiveUsersFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static AdminHomeViewModel provideViewModel(
      AdminHomeSchoolGroupActiveUsersFragmentModule.Companion instance, Fragment fragment,
      AdminHomeViewModelFactory factory) {
    // If the Companion returns null, checkNotNull throws a NullPointerException with this message,
    // so callers never receive a null view model.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
