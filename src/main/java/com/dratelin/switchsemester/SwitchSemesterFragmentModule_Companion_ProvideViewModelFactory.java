/*
 * Supplies a SwitchSemesterViewModel by calling provideViewModel on the module's Companion object.
 * On each get it passes in a Fragment and a SwitchSemesterViewModelFactory fetched from their
 * providers. The static provideViewModel turns a null result into a NullPointerException with the
 * message shown, so a null never reaches the caller.
 */
package com.dratelin.switchsemester;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwitchSemesterFragmentModule_Companion_ProvideViewModelFactory implements Factory<SwitchSemesterViewModel> {
  private final SwitchSemesterFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<SwitchSemesterViewModelFactory> factoryProvider;

  public SwitchSemesterFragmentModule_Companion_ProvideViewModelFactory(
      SwitchSemesterFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<SwitchSemesterViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SwitchSemesterViewModel get() {
    // Both providers are read anew on every call. Whether that yields new objects depends on how
    // those providers are bound.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static SwitchSemesterFragmentModule_Companion_ProvideViewModelFactory create(
      SwitchSemesterFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<SwitchSemesterViewModelFactory> factoryProvider) {
    // create only stores the module and providers; nothing is fetched until get.
    return new SwitchSemesterFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static SwitchSemesterViewModel provideViewModel(
      SwitchSemesterFragmentModule.Companion instance, Fragment fragment,
      SwitchSemesterViewModelFactory factory) {
    // checkNotNull throws NullPointerException with this message when the Companion's method
    // returns null.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
