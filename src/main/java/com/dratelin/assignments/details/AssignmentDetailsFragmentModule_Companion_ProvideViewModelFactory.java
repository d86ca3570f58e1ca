/*
 * Produces the AssignmentDetailsViewModel for the details screen by combining the current Fragment
 * with an AssignmentDetailsModelFactory through the module's Companion object. get() resolves both
 * providers and hands them to the static provideViewModel, which delegates to the Companion and
 * rejects a null result; create() builds the factory from the Companion and the two providers.
 */
package com.dratelin.assignments.details;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssignmentDetailsFragmentModule_Companion_ProvideViewModelFactory implements Factory<AssignmentDetailsViewModel> {
  private final AssignmentDetailsFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<AssignmentDetailsModelFactory> factoryProvider;

  public AssignmentDetailsFragmentModule_Companion_ProvideViewModelFactory(
      AssignmentDetailsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<AssignmentDetailsModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AssignmentDetailsViewModel get() {
    // Both providers are queried on every call and this class keeps no instance between calls, so
    // how often a view model is built depends on the providers and on the Companion.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static AssignmentDetailsFragmentModule_Companion_ProvideViewModelFactory create(
      AssignmentDetailsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<AssignmentDetailsModelFactory> factoryProvider) {
    return new AssignmentDetailsFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static AssignmentDetailsViewModel provideViewModel(
      AssignmentDetailsFragmentModule.Companion instance, Fragment fragment,
      AssignmentDetailsModelFactory factory) {
    // A null from the Companion fails here with a NullPointerException carrying this message, so a
    // null view model is never injected.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
