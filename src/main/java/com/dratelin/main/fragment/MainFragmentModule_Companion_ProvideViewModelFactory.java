/*
 * Supplies a MainViewModel to Dagger by calling the provideViewModel method of a
 * MainFragmentModule.Companion instance. Each get() takes a Fragment and a MainViewModelFactory
 * from their providers and passes them on. Nothing is cached here, so every call reaches the
 * companion method again.
 */
package com.dratelin.main.fragment;

import androidx.fragment.app.Fragment;

import com.dratelin.main.MainViewModel;
import com.dratelin.main.MainViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainFragmentModule_Companion_ProvideViewModelFactory implements Factory<MainViewModel> {
  private final MainFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<MainViewModelFactory> factoryProvider;

  public MainFragmentModule_Companion_ProvideViewModelFactory(MainFragmentModule.Companion module,
      Provider<Fragment> fragmentProvider, Provider<MainViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MainViewModel get() {
    // Java evaluates the arguments left to right, so the fragment provider is asked before the
    // factory provider.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static MainFragmentModule_Companion_ProvideViewModelFactory create(
      MainFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<MainViewModelFactory> factoryProvider) {
    return new MainFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  /**
   * A null from the companion method fails here with Dagger's null-check message instead of
   * reaching the injection site.
   */
  public static MainViewModel provideViewModel(MainFragmentModule.Companion instance,
      Fragment fragment, MainViewModelFactory factory) {
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
