/*
 * Supplies an AddVcrBottomSheetViewModel through the static
 * AddVcrBottomSheetModule.provideViewModel rather than through a Companion instance. get()
 * resolves a Fragment and a VcrViewModelFactory and hands them on, and the result is checked for
 * null before it is returned.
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
public final class AddVcrBottomSheetModule_ProvideViewModelFactory implements Factory<AddVcrBottomSheetViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<VcrViewModelFactory> factoryProvider;

  public AddVcrBottomSheetModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<VcrViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  // No result is kept, so each call resolves both providers again.
  @Override
  public AddVcrBottomSheetViewModel get() {
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static AddVcrBottomSheetModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<VcrViewModelFactory> factoryProvider) {
    return new AddVcrBottomSheetModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static AddVcrBottomSheetViewModel provideViewModel(Fragment fragment,
      VcrViewModelFactory factory) {
    // A null from the module method becomes a NullPointerException with the given message instead
    // of a null return.
    return Preconditions.checkNotNull(AddVcrBottomSheetModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
