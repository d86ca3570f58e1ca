/*
 * Supplies an AdminHomeViewModel for the school active users screen by calling provideViewModel on
 * the module's Companion object. The Companion instance is stored directly. The fragment and the
 * AdminHomeViewModelFactory come through providers that are read only when get runs. The static
 * create and provideViewModel methods let callers build this factory, or get the view model,
 * without holding an instance.
 */
package com.dratelin.home.admin.schoolactiveusers;

import androidx.fragment.app.Fragment;

import com.dratelin.home.admin.AdminHomeViewModel;
import com.dratelin.home.admin.AdminHomeViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdminHomeSchoolActiveUsersFragmentModule_Companion_ProvideViewModelFactory
    implements Factory<AdminHomeViewModel> {
  private final AdminHomeSchoolActiveUsersFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<AdminHomeViewModelFactory> factoryProvider;

  public AdminHomeSchoolActiveUsersFragmentModule_Companion_ProvideViewModelFactory(
      AdminHomeSchoolActiveUsersFragmentModule.Companion module,
      Provider<Fragment> fragmentProvider,
      Provider<AdminHomeViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AdminHomeViewModel get() {
    // Each call reads both providers again and calls provideViewModel anew, because this class
    // keeps no cached view model.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static AdminHomeSchoolActiveUsersFragmentModule_Companion_ProvideViewModelFactory create(
      AdminHomeSchoolActiveUsersFragmentModule.Companion module,
      Provider<Fragment> fragmentProvider,
      Provider<AdminHomeViewModelFactory> factoryProvider) {
    return new AdminHomeSchoolActiveUsersFragmentModule_Companion_ProvideViewModelFactory(
        module, fragmentProvider, factoryProvider);
  }

  public static AdminHomeViewModel provideViewModel(
      AdminHomeSchoolActiveUsersFragmentModule.Companion instance, Fragment fragment,
      AdminHomeViewModelFactory factory) {
    // If the Companion method returns null, checkNotNull throws a NullPointerException with this
    // message, so null never reaches the injection site.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
