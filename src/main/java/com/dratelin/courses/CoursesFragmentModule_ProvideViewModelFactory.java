/*
 * Does the same job as the Companion variant, but calls the static
 * CoursesFragmentModule.provideViewModel, so no module instance is stored or passed. Each get
 * pulls a Fragment and a CoursesViewModelFactory from the providers and hands them over.
 */
package com.dratelin.courses;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoursesFragmentModule_ProvideViewModelFactory implements Factory<CoursesViewModel> {
  public CoursesFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<CoursesViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  private final Provider<Fragment> fragmentProvider;

  private final Provider<CoursesViewModelFactory> factoryProvider;

  @Override
  public CoursesViewModel get() {
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static CoursesFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<CoursesViewModelFactory> factoryProvider) {
    return new CoursesFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static CoursesViewModel provideViewModel(Fragment fragment,
      CoursesViewModelFactory factory) {
    // checkNotNull turns a null view model into an immediate NullPointerException with this
    // message, so callers of get never receive null.
    return Preconditions.checkNotNull(CoursesFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
