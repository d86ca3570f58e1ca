/*
 * Supplies ClassVisitsViewModel instances to Dagger through the static
 * ClassVisitsFragmentModule.provideViewModel, so no module instance is kept. get() reads a
 * Fragment and a ClassVisitsViewModelFactory from their providers and passes both through the
 * null-checking static method.
 */
package com.dratelin.classvisits;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassVisitsFragmentModule_ProvideViewModelFactory implements Factory<ClassVisitsViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ClassVisitsViewModelFactory> factoryProvider;

  public ClassVisitsFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<ClassVisitsViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ClassVisitsViewModel get() {
    // Each get() reads both providers afresh and builds its result from them.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static ClassVisitsFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<ClassVisitsViewModelFactory> factoryProvider) {
    return new ClassVisitsFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static ClassVisitsViewModel provideViewModel(Fragment fragment,
      ClassVisitsViewModelFactory factory) {
    // A null result throws a NullPointerException with this message, so callers never receive
    // null.
    return Preconditions.checkNotNull(ClassVisitsFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
