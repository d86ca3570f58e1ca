/*
 * Supplies an AdminHomeViewModel for the school active users screen through the static
 * provideViewModel on the module class itself. Unlike the Companion-based factory above, it stores
 * no module instance. The fragment and AdminHomeViewModelFactory providers are read only when get
 * runs, not at construction.
 */
package com.dratelin.home.admin.schoolactiveusers;

import androidx.fragment.app.Fragment;

import com.dratelin.home.admin.AdminHomeViewModel;
import com.dratelin.home.admin.AdminHomeViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdminHomeSchoolActiveUsersFragmentModule_ProvideViewModelFactory
    implements Factory<AdminHomeViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AdminHomeViewModelFactory> factoryProvider;

  public AdminHomeSchoolActiveUsersFragmentModule_ProvideViewModelFactory(
      Provider<Fragment> fragmentProvider, Provider<AdminHomeViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AdminHomeViewModel get() {
    // Both providers are queried on every call, so the fragment and factory used are whatever
    // their bindings yield at that moment.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static AdminHomeSchoolActiveUsersFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<AdminHomeViewModelFactory> factoryProvider) {
    return new AdminHomeSchoolActiveUsersFragmentModule_ProvideViewModelFactory(
        fragmentProvider, factoryProvider);
  }

  public static AdminHomeViewModel provideViewModel(Fragment fragment,
      AdminHomeViewModelFactory factory) {
    // checkNotNull turns a null result from the module into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(AdminHomeSchoolActiveUsersFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
