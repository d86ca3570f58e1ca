/*
 * Supplies an AdminHomeViewModel by calling the static
 * AdminHomeAllSchoolActiveUsersFragmentModule.provideViewModel, so no module instance is held.
 * Each get pulls a Fragment and an AdminHomeViewModelFactory from their providers and passes both
 * through the static provideViewModel, which throws on a null result.
 */
package com.dratelin.home.admin.allschoolsactiveusers;

import androidx.fragment.app.Fragment;

import com.dratelin.home.admin.AdminHomeViewModel;
import com.dratelin.home.admin.AdminHomeViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdminHomeAllSchoolActiveUsersFragmentModule_ProvideViewModelFactory implements Factory<AdminHomeViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AdminHomeViewModelFactory> factoryProvider;

  public AdminHomeAllSchoolActiveUsersFragmentModule_ProvideViewModelFactory(
      Provider<Fragment> fragmentProvider, Provider<AdminHomeViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AdminHomeViewModel get() {
    // The providers are resolved on every get, and the result is not cached here.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static AdminHomeAllSchoolActiveUsersFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<AdminHomeViewModelFactory> factoryProvider) {
    return new AdminHomeAllSchoolActiveUsersFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  // Callable without a factory instance. A null from the module method becomes a
  // NullPointerException with the message below rather than a null return.
  public static AdminHomeViewModel provideViewModel(Fragment fragment,
      AdminHomeViewModelFactory factory) {
    return Preconditions.checkNotNull(AdminHomeAllSchoolActiveUsersFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
