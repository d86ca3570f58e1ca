/*
 * Builds an AddVcrViewModel through the static AddVcrModule.provideViewModel, holding only the two
 * providers it needs: each get() fetches a Fragment and an AddVcrViewModelFactory and passes them
 * on. A null result from the module method ends in a NullPointerException from
 * Preconditions.checkNotNull.
 */
package com.calrolix.vcr.add;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddVcrModule_ProvideViewModelFactory implements Factory<AddVcrViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AddVcrViewModelFactory> factoryProvider;

  public AddVcrModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<AddVcrViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AddVcrViewModel get() {
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static AddVcrModule_ProvideViewModelFactory create(Provider<Fragment> fragmentProvider,
      Provider<AddVcrViewModelFactory> factoryProvider) {
    return new AddVcrModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  /**
   * Lets callers with a fragment and a factory in hand skip the providers while keeping the same
   * null check.
   */
  public static AddVcrViewModel provideViewModel(Fragment fragment, AddVcrViewModelFactory factory) {
    return Preconditions.checkNotNull(AddVcrModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
