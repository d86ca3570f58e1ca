/*
 * Dagger factory for CourseDetailsViewModel that calls the static
 * CourseDetailsFragmentModule.provideViewModel, so it keeps no module instance. Each get fetches a
 * Fragment and a CourseDetailsViewModelFactory and passes them through. A null result raises
 * NullPointerException.
 */
package com.dratelin.courses.details;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseDetailsFragmentModule_ProvideViewModelFactory implements Factory<CourseDetailsViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<CourseDetailsViewModelFactory> factoryProvider;

  public CourseDetailsFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<CourseDetailsViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CourseDetailsViewModel get() {
    // Both providers are queried on every call, so repeated gets share an instance only if the
    // module or the providers return a cached one.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static CourseDetailsFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<CourseDetailsViewModelFactory> factoryProvider) {
    return new CourseDetailsFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static CourseDetailsViewModel provideViewModel(Fragment fragment,
      CourseDetailsViewModelFactory factory) {
    // Throws NullPointerException with the @Provides message if the module returns null.
    return Preconditions.checkNotNull(CourseDetailsFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
