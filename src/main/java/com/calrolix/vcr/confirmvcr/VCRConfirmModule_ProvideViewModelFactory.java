/*
 * Supplies a VCRConfirmViewModel through the static VCRConfirmModule.provideViewModel. get()
 * resolves a Fragment and a VcrViewModelFactory from its providers and hands them on, and the
 * result is checked for null before it is returned.
 */
package com.calrolix.vcr.confirmvcr;

import androidx.fragment.app.Fragment;

import com.calrolix.vcr.VcrViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VCRConfirmModule_ProvideViewModelFactory implements Factory<VCRConfirmViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<VcrViewModelFactory> factoryProvider;

  public VCRConfirmModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<VcrViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  // Both providers are read on every call, and nothing is stored between calls.
  @Override
  public VCRConfirmViewModel get() {
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static VCRConfirmModule_ProvideViewModelFactory create(Provider<Fragment> fragmentProvider,
      Provider<VcrViewModelFactory> factoryProvider) {
    return new VCRConfirmModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static VCRConfirmViewModel provideViewModel(Fragment fragment, VcrViewModelFactory factory) {
    // Throws a NullPointerException with this message when the module method returns null.
    return Preconditions.checkNotNull(VCRConfirmModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
