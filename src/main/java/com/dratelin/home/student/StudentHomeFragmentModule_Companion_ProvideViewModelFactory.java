/*
 * Supplies a StudentHomeViewModel by passing a Fragment and a StudentHomeViewModelFactory to
 * provideViewModel on a StudentHomeFragmentModule.Companion instance. Each get() fetches both
 * inputs from their providers and calls the companion again, caching nothing itself.
 */
package com.dratelin.home.student;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudentHomeFragmentModule_Companion_ProvideViewModelFactory implements Factory<StudentHomeViewModel> {
  /**
   * Instance needed because provideViewModel is called on the companion object, not statically.
   */
  private final StudentHomeFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<StudentHomeViewModelFactory> factoryProvider;

  public StudentHomeFragmentModule_Companion_ProvideViewModelFactory(
      StudentHomeFragmentModule.Companion module,
      Provider<Fragment> fragmentProvider,
      Provider<StudentHomeViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public StudentHomeViewModel get() {
    // The fragment is resolved before the factory, and both are resolved afresh on every call.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static StudentHomeFragmentModule_Companion_ProvideViewModelFactory create(
      StudentHomeFragmentModule.Companion module,
      Provider<Fragment> fragmentProvider,
      Provider<StudentHomeViewModelFactory> factoryProvider) {
    return new StudentHomeFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static StudentHomeViewModel provideViewModel(StudentHomeFragmentModule.Companion instance,
      Fragment fragment, StudentHomeViewModelFactory factory) {
    // If the companion returns null, checkNotNull throws with this message instead of passing null
    // on to the caller.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
