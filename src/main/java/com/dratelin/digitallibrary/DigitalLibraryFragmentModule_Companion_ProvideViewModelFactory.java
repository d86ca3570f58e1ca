/*
 * Provides a DigitalLibraryViewModel by passing a Fragment and a DigitalLibraryViewModelFactory to
 * the companion's provideViewModel, and rejects a null result. The factory argument has the type
 * that the companion's other provide method returns, so the two provide methods form a chain when
 * bound together.
 */
package com.dratelin.digitallibrary;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DigitalLibraryFragmentModule_Companion_ProvideViewModelFactory implements Factory<DigitalLibraryViewModel> {
  private final DigitalLibraryFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  /**
   * Resolved on every get(), so the ViewModel is built with whatever factory the binding supplies
   * at that moment.
   */
  private final Provider<DigitalLibraryViewModelFactory> factoryProvider;

  public DigitalLibraryFragmentModule_Companion_ProvideViewModelFactory(
      DigitalLibraryFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<DigitalLibraryViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public DigitalLibraryViewModel get() {
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static DigitalLibraryFragmentModule_Companion_ProvideViewModelFactory create(
      DigitalLibraryFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<DigitalLibraryViewModelFactory> factoryProvider) {
    return new DigitalLibraryFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  /**
   * The fragment is passed before the factory, matching the companion method's parameter order.
   */
  public static DigitalLibraryViewModel provideViewModel(DigitalLibraryFragmentModule.Companion instance,
      Fragment fragment, DigitalLibraryViewModelFactory factory) {
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
