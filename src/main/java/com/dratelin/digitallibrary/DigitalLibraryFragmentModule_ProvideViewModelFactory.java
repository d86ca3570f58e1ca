/*
 * Supplies the DigitalLibraryViewModel by taking a Fragment and a DigitalLibraryViewModelFactory
 * from providers and passing both to DigitalLibraryFragmentModule.provideViewModel. The factory
 * argument has the type that
 * DigitalLibraryFragmentModule_ProvideDigitalLibraryViewModelFactoryFactory produces.
 */
package com.dratelin.digitallibrary;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DigitalLibraryFragmentModule_ProvideViewModelFactory implements Factory<DigitalLibraryViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<DigitalLibraryViewModelFactory> factoryProvider;

  public DigitalLibraryFragmentModule_ProvideViewModelFactory(
      Provider<Fragment> fragmentProvider,
      Provider<DigitalLibraryViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public DigitalLibraryViewModel get() {
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static DigitalLibraryFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<DigitalLibraryViewModelFactory> factoryProvider) {
    return new DigitalLibraryFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static DigitalLibraryViewModel provideViewModel(Fragment fragment,
      DigitalLibraryViewModelFactory factory) {
    // A null view model from the module method becomes a NullPointerException with the quoted
    // message instead of a null return.
    return Preconditions.checkNotNull(DigitalLibraryFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
