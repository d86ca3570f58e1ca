/*
 * Supplies a CoursesViewModel by calling provideViewModel on a stored
 * CoursesFragmentModule.Companion instance, passing a Fragment and a CoursesViewModelFactory taken
 * from their providers. get runs the whole chain on each call. Whether the same view model is
 * reused therefore depends only on what the module method does with the fragment and factory.
 */
package com.dratelin.courses;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoursesFragmentModule_Companion_ProvideViewModelFactory implements Factory<CoursesViewModel> {
  public CoursesFragmentModule_Companion_ProvideViewModelFactory(CoursesFragmentModule.Companion module,
      Provider<Fragment> fragmentProvider, Provider<CoursesViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  private final CoursesFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<CoursesViewModelFactory> factoryProvider;

  @Override
  public CoursesViewModel get() {
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static CoursesFragmentModule_Companion_ProvideViewModelFactory create(
      CoursesFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<CoursesViewModelFactory> factoryProvider) {
    return new CoursesFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static CoursesViewModel provideViewModel(CoursesFragmentModule.Companion instance,
      Fragment fragment, CoursesViewModelFactory factory) {
    // A null result from the module method throws a NullPointerException carrying this message, so
    // the null never reaches the fragment.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
