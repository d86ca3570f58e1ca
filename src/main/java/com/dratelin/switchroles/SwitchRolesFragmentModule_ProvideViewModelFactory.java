/*
 * Dagger Factory that builds a SwitchRolesViewModel by calling the static
 * SwitchRolesFragmentModule.provideViewModel with a Fragment and a SwitchRolesViewModelFactory
 * taken from providers. The values are read only inside get(), and a null result is turned into an
 * exception.
 */
package com.dratelin.switchroles;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwitchRolesFragmentModule_ProvideViewModelFactory implements Factory<SwitchRolesViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<SwitchRolesViewModelFactory> factoryProvider;

  public SwitchRolesFragmentModule_ProvideViewModelFactory(
      Provider<Fragment> fragmentProvider,
      Provider<SwitchRolesViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SwitchRolesViewModel get() {
    // Every get() pulls fresh values from both providers and makes a new module call; no result is
    // kept.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static SwitchRolesFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<SwitchRolesViewModelFactory> factoryProvider) {
    return new SwitchRolesFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static SwitchRolesViewModel provideViewModel(Fragment fragment,
      SwitchRolesViewModelFactory factory) {
    // A null from the module method throws NullPointerException carrying this message instead of
    // being returned.
    return Preconditions.checkNotNull(SwitchRolesFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
