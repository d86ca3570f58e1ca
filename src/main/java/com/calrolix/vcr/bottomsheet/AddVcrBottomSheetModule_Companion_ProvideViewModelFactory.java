/*
 * Supplies an AddVcrBottomSheetViewModel by delegating to the module's Companion object. get()
 * resolves a Fragment and a VcrViewModelFactory from their providers and passes both, with the
 * stored Companion, to the static provideViewModel. That method calls the Companion's method and
 * rejects a null result. The static create and provideViewModel let callers build the factory or
 * run the provision without holding an instance.
 */
package com.calrolix.vcr.bottomsheet;

import androidx.fragment.app.Fragment;

import com.calrolix.vcr.VcrViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddVcrBottomSheetModule_Companion_ProvideViewModelFactory implements Factory<AddVcrBottomSheetViewModel> {
  private final AddVcrBottomSheetModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<VcrViewModelFactory> factoryProvider;

  public AddVcrBottomSheetModule_Companion_ProvideViewModelFactory(
      AddVcrBottomSheetModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<VcrViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  // Java evaluates arguments left to right, so the fragment is resolved before the factory.
  // Nothing is cached, so every get() repeats both lookups and the provision call.
  @Override
  public AddVcrBottomSheetViewModel get() {
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static AddVcrBottomSheetModule_Companion_ProvideViewModelFactory create(
      AddVcrBottomSheetModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<VcrViewModelFactory> factoryProvider) {
    return new AddVcrBottomSheetModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static AddVcrBottomSheetViewModel provideViewModel(
      AddVcrBottomSheetModule.Companion instance, Fragment fragment,
      VcrViewModelFactory factory) {
    // checkNotNull throws a NullPointerException carrying this message when the Companion method
    // returns null, so callers never receive a null view model.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
