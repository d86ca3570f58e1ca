/*
 * Supplies a VCRConfirmViewModel through VCRConfirmModule's Companion object. get() resolves a
 * Fragment and then a VcrViewModelFactory from the stored providers. It hands both, with the
 * Companion, to the static provideViewModel, which invokes the Companion method and turns a null
 * result into an exception. The static entry points let callers create the factory or run the
 * provision directly.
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
public final class VCRConfirmModule_Companion_ProvideViewModelFactory implements Factory<VCRConfirmViewModel> {
  private final VCRConfirmModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<VcrViewModelFactory> factoryProvider;

  public VCRConfirmModule_Companion_ProvideViewModelFactory(VCRConfirmModule.Companion module,
      Provider<Fragment> fragmentProvider, Provider<VcrViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  // The providers are consulted again on each call, so this class caches no view model.
  @Override
  public VCRConfirmViewModel get() {
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static VCRConfirmModule_Companion_ProvideViewModelFactory create(
      VCRConfirmModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<VcrViewModelFactory> factoryProvider) {
    return new VCRConfirmModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static VCRConfirmViewModel provideViewModel(VCRConfirmModule.Companion instance,
      Fragment fragment, VcrViewModelFactory factory) {
    // checkNotNull throws a NullPointerException with this message if the Companion returns null.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
