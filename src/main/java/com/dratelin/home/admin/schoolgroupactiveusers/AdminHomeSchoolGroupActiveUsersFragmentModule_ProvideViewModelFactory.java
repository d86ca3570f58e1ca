/*
 * Supplies an AdminHomeViewModel for the school group active users screen through the static
 * provideViewModel on the module class. It needs no module instance, unlike the Companion-based
 * factory above. The fragment and factory are drawn from their providers at each get call rather
 * than when the factory is built.
 */
package com.dratelin.home.admin.schoolgroupactiveusers;

import androidx.fragment.app.Fragment;

import com.dratelin.home.admin.AdminHomeViewModel;
import com.dratelin.home.admin.AdminHomeViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdminHomeSchoolGroupActiveUsersFragmentModule_ProvideViewModelFactory
    implements Factory<AdminHomeViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AdminHomeViewModelFactory> factoryProvider;

  public AdminHomeSchoolGroupActiveUsersFragmentModule_ProvideViewModelFactory(
      Provider<Fragment> fragmentProvider, Provider<AdminHomeViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AdminHomeViewModel get() {
    // Each call asks both providers again, so the view model is built from whatever fragment and
    // factory the bindings supply right then.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static AdminHomeSchoolGroupActiveUsersFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<AdminHomeViewModelFactory> factoryProvider) {
    return new AdminHomeSchoolGroupActiveUsersFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static AdminHomeViewModel provideViewModel(Fragment fragment,
      AdminHomeViewModelFactory factory) {
    // checkNotNull rejects a null module result by throwing a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(AdminHomeSchoolGroupActiveUsersFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
