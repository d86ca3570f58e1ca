/*
 * Dagger factory that supplies a CourseDetailsViewModel by calling the module companion's
 * provideViewModel. On each get it passes a Fragment and a CourseDetailsViewModelFactory taken
 * from their providers. A null result becomes a NullPointerException carrying the @Provides
 * message, so callers never receive null.
 */
package com.dratelin.courses.details;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseDetailsFragmentModule_Companion_ProvideViewModelFactory implements Factory<CourseDetailsViewModel> {
  private final CourseDetailsFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<CourseDetailsViewModelFactory> factoryProvider;

  public CourseDetailsFragmentModule_Companion_ProvideViewModelFactory(
      CourseDetailsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<CourseDetailsViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CourseDetailsViewModel get() {
    // Both providers are asked again on every get, so whether instances are shared depends on the
    // providers, not on this class.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static CourseDetailsFragmentModule_Companion_ProvideViewModelFactory create(
      CourseDetailsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<CourseDetailsViewModelFactory> factoryProvider) {
    return new CourseDetailsFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static CourseDetailsViewModel provideViewModel(CourseDetailsFragmentModule.Companion instance,
      Fragment fragment, CourseDetailsViewModelFactory factory) {
    // checkNotNull throws NullPointerException with this message when the companion returns null.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
