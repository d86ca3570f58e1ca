/*
 * Supplies an OtherRolesHomeViewModel by passing a Fragment and an OtherRolesHomeViewModelFactory
 * to provideViewModel on an OtherRolesHomeFragmentModule.Companion instance. Each get() pulls both
 * inputs from their providers again and makes a fresh call, with nothing cached here. Whether the
 * same view model is reused therefore depends on how the providers and the companion behave.
 */
package com.dratelin.home.other;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OtherRolesHomeFragmentModule_Companion_ProvideViewModelFactory implements Factory<OtherRolesHomeViewModel> {
  /**
   * The companion whose provideViewModel builds the result. It is held because that method is
   * called on an instance, not statically.
   */
  private final OtherRolesHomeFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<OtherRolesHomeViewModelFactory> factoryProvider;

  public OtherRolesHomeFragmentModule_Companion_ProvideViewModelFactory(
      OtherRolesHomeFragmentModule.Companion module,
      Provider<Fragment> fragmentProvider,
      Provider<OtherRolesHomeViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public OtherRolesHomeViewModel get() {
    // Both providers are asked on every call, so their order here is the order in which their
    // dependencies get resolved.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static OtherRolesHomeFragmentModule_Companion_ProvideViewModelFactory create(
      OtherRolesHomeFragmentModule.Companion module,
      Provider<Fragment> fragmentProvider,
      Provider<OtherRolesHomeViewModelFactory> factoryProvider) {
    return new OtherRolesHomeFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static OtherRolesHomeViewModel provideViewModel(OtherRolesHomeFragmentModule.Companion instance,
      Fragment fragment, OtherRolesHomeViewModelFactory factory) {
    // checkNotNull turns a null from the companion into an exception with this message, so callers
    // of get() never receive null.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
