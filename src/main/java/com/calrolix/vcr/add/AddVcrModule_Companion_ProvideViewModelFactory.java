/*
 * Supplies an AddVcrViewModel by passing a Fragment and an AddVcrViewModelFactory, each fetched
 * from its provider on every get() call, to AddVcrModule.Companion.provideViewModel. A null result
 * is rejected by Preconditions.checkNotNull with a NullPointerException, so callers receive either
 * a view model or an exception.
 */
package com.calrolix.vcr.add;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddVcrModule_Companion_ProvideViewModelFactory implements Factory<AddVcrViewModel> {
  private final AddVcrModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<AddVcrViewModelFactory> factoryProvider;

  public AddVcrModule_Companion_ProvideViewModelFactory(AddVcrModule.Companion module,
      Provider<Fragment> fragmentProvider, Provider<AddVcrViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AddVcrViewModel get() {
    // The fragment provider is asked before the factory provider, following Java's left-to-right
    // argument evaluation and the parameter order of provideViewModel.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static AddVcrModule_Companion_ProvideViewModelFactory create(AddVcrModule.Companion module,
      Provider<Fragment> fragmentProvider, Provider<AddVcrViewModelFactory> factoryProvider) {
    return new AddVcrModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static AddVcrViewModel provideViewModel(AddVcrModule.Companion instance, Fragment fragment,
      AddVcrViewModelFactory factory) {
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
