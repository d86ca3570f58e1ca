/*
 * Supplies an AdminHomeViewModel through the module's static provideViewModel rather than through
 * a Companion instance, so no module object is stored. Each call to get resolves the Fragment and
 * AdminHomeViewModelFactory providers and hands both values to the static provideViewModel. A null
 * result throws NullPointerException.
 */
package com.dratelin.home.admin;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdminHomeFragmentModule_ProvideViewModelFactory implements Factory<AdminHomeViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AdminHomeViewModelFactory> factoryProvider;

  public AdminHomeFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<AdminHomeViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AdminHomeViewModel get() {
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static AdminHomeFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<AdminHomeViewModelFactory> factoryProvider) {
    return new AdminHomeFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static AdminHomeViewModel provideViewModel(Fragment fragment,
      AdminHomeViewModelFactory factory) {
    // No receiver is needed because AdminHomeFragmentModule.provideViewModel is called as a static
    // method. A null return throws here instead of being injected.
    return Preconditions.checkNotNull(AdminHomeFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
