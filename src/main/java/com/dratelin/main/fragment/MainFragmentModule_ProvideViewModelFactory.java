/*
 * Supplies a MainViewModel to Dagger through the static MainFragmentModule.provideViewModel.
 * Unlike the companion variant, it needs no module instance, only providers for the Fragment and
 * the MainViewModelFactory, and it asks both on every get().
 */
package com.dratelin.main.fragment;

import androidx.fragment.app.Fragment;

import com.dratelin.main.MainViewModel;
import com.dratelin.main.MainViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainFragmentModule_ProvideViewModelFactory implements Factory<MainViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<MainViewModelFactory> factoryProvider;

  public MainFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<MainViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MainViewModel get() {
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static MainFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<MainViewModelFactory> factoryProvider) {
    return new MainFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  /**
   * Used by get() and by direct callers. A null result from the module method throws with the
   * message below rather than being returned.
   */
  public static MainViewModel provideViewModel(Fragment fragment, MainViewModelFactory factory) {
    return Preconditions.checkNotNull(MainFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
