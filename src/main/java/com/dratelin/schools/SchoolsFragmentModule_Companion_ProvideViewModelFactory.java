/*
 * Supplies a SchoolsViewModel by taking a Fragment and a SchoolsViewModelFactory from their
 * providers and handing both to the provideViewModel method of a SchoolsFragmentModule.Companion
 * instance. The static create and provideViewModel methods let callers build this factory, or call
 * the provision directly, without going through get.
 */
package com.dratelin.schools;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SchoolsFragmentModule_Companion_ProvideViewModelFactory implements Factory<SchoolsViewModel> {
  private final SchoolsFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<SchoolsViewModelFactory> factoryProvider;

  public SchoolsFragmentModule_Companion_ProvideViewModelFactory(
      SchoolsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<SchoolsViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SchoolsViewModel get() {
    // Each get asks both providers afresh and keeps nothing, so any reuse of the view model
    // depends on those providers or on provideViewModel.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static SchoolsFragmentModule_Companion_ProvideViewModelFactory create(
      SchoolsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<SchoolsViewModelFactory> factoryProvider) {
    return new SchoolsFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static SchoolsViewModel provideViewModel(SchoolsFragmentModule.Companion instance,
      Fragment fragment, SchoolsViewModelFactory factory) {
    // A null from the module becomes a NullPointerException carrying this message rather than a
    // null injection.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
