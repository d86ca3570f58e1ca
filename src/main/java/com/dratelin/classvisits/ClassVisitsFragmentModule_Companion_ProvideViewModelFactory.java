/*
 * Supplies ClassVisitsViewModel instances to Dagger by calling provideViewModel on a stored
 * ClassVisitsFragmentModule.Companion instance. Each get() takes a Fragment and a
 * ClassVisitsViewModelFactory from their providers and passes them, with the companion, to the
 * static provideViewModel, which turns a null result into an error.
 */
package com.dratelin.classvisits;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassVisitsFragmentModule_Companion_ProvideViewModelFactory implements Factory<ClassVisitsViewModel> {
  private final ClassVisitsFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<ClassVisitsViewModelFactory> factoryProvider;

  public ClassVisitsFragmentModule_Companion_ProvideViewModelFactory(
      ClassVisitsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<ClassVisitsViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ClassVisitsViewModel get() {
    // Both providers are read again on every call; whether that gives new objects depends on how
    // those providers are scoped.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static ClassVisitsFragmentModule_Companion_ProvideViewModelFactory create(
      ClassVisitsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<ClassVisitsViewModelFactory> factoryProvider) {
    return new ClassVisitsFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static ClassVisitsViewModel provideViewModel(ClassVisitsFragmentModule.Companion instance,
      Fragment fragment, ClassVisitsViewModelFactory factory) {
    // A null from the module method becomes a NullPointerException with this message instead of
    // reaching the injection site.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
