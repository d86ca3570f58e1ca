/*
 * Supplies a StudentHomeViewModel through the static StudentHomeFragmentModule.provideViewModel,
 * feeding it a Fragment and a StudentHomeViewModelFactory. Each get() resolves both providers anew
 * and caches nothing.
 */
package com.dratelin.home.student;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudentHomeFragmentModule_ProvideViewModelFactory implements Factory<StudentHomeViewModel> {
  /**
   * No module instance is kept because the target method is static, unlike the companion variant.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<StudentHomeViewModelFactory> factoryProvider;

  public StudentHomeFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<StudentHomeViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public StudentHomeViewModel get() {
    // Both inputs are fetched on each call, fragment first.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static StudentHomeFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<StudentHomeViewModelFactory> factoryProvider) {
    return new StudentHomeFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static StudentHomeViewModel provideViewModel(Fragment fragment,
      StudentHomeViewModelFactory factory) {
    // A null from the module method ends in an exception here, so get() never yields null.
    return Preconditions.checkNotNull(StudentHomeFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
