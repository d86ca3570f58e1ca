/*
 * Supplies an OtherRolesHomeViewModel by handing a Fragment and an OtherRolesHomeViewModelFactory
 * to the static OtherRolesHomeFragmentModule.provideViewModel. Each get() resolves both providers
 * and calls that method again, with nothing cached here.
 */
package com.dratelin.home.other;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OtherRolesHomeFragmentModule_ProvideViewModelFactory implements Factory<OtherRolesHomeViewModel> {
  /**
   * Unlike the companion variant, no module instance is stored, because the target method is
   * static.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<OtherRolesHomeViewModelFactory> factoryProvider;

  public OtherRolesHomeFragmentModule_ProvideViewModelFactory(
      Provider<Fragment> fragmentProvider, Provider<OtherRolesHomeViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public OtherRolesHomeViewModel get() {
    // The fragment is fetched before the factory, and both are fetched anew on each call.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static OtherRolesHomeFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<OtherRolesHomeViewModelFactory> factoryProvider) {
    return new OtherRolesHomeFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static OtherRolesHomeViewModel provideViewModel(Fragment fragment,
      OtherRolesHomeViewModelFactory factory) {
    // A null result from the module method fails here with an exception rather than reaching the
    // caller.
    return Preconditions.checkNotNull(OtherRolesHomeFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
