/*
 * Dagger Factory that produces a SwitchRolesViewModel through the instance method provideViewModel
 * on SwitchRolesFragmentModule.Companion. It keeps the companion instance plus providers for the
 * Fragment and the SwitchRolesViewModelFactory, and reads both providers only when get() is
 * called. The result goes through a null check, so a null from the module method becomes an
 * exception rather than an injected null.
 */
package com.dratelin.switchroles;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwitchRolesFragmentModule_Companion_ProvideViewModelFactory implements Factory<SwitchRolesViewModel> {
  private final SwitchRolesFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<SwitchRolesViewModelFactory> factoryProvider;

  public SwitchRolesFragmentModule_Companion_ProvideViewModelFactory(
      SwitchRolesFragmentModule.Companion module,
      Provider<Fragment> fragmentProvider,
      Provider<SwitchRolesViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SwitchRolesViewModel get() {
    // Each call reads both providers again and calls the module again; nothing is cached here.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static SwitchRolesFragmentModule_Companion_ProvideViewModelFactory create(
      SwitchRolesFragmentModule.Companion module,
      Provider<Fragment> fragmentProvider,
      Provider<SwitchRolesViewModelFactory> factoryProvider) {
    // Static construction path equivalent to the constructor.
    return new SwitchRolesFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static SwitchRolesViewModel provideViewModel(
      SwitchRolesFragmentModule.Companion instance,
      Fragment fragment,
      SwitchRolesViewModelFactory factory) {
    // Dagger's Preconditions.checkNotNull throws NullPointerException with this message when the
    // module returns null.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
