/*
 * Builds a SchoolsViewModel on each get by pulling a Fragment and a SchoolsViewModelFactory from
 * its providers and passing them to the static SchoolsFragmentModule.provideViewModel. The
 * Companion variant differs by calling through a module instance.
 */
package com.dratelin.schools;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SchoolsFragmentModule_ProvideViewModelFactory implements Factory<SchoolsViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<SchoolsViewModelFactory> factoryProvider;

  public SchoolsFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<SchoolsViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SchoolsViewModel get() {
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static SchoolsFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<SchoolsViewModelFactory> factoryProvider) {
    return new SchoolsFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static SchoolsViewModel provideViewModel(Fragment fragment, SchoolsViewModelFactory factory) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // callers of get never receive null.
    return Preconditions.checkNotNull(SchoolsFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
