/*
 * Builds the AssignmentDetailsViewModel from the current Fragment and an
 * AssignmentDetailsModelFactory by calling the static provideViewModel on
 * AssignmentDetailsFragmentModule. It holds no module instance, only the two providers, which
 * get() resolves on every call before delegating.
 */
package com.dratelin.assignments.details;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssignmentDetailsFragmentModule_ProvideViewModelFactory implements Factory<AssignmentDetailsViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AssignmentDetailsModelFactory> factoryProvider;

  public AssignmentDetailsFragmentModule_ProvideViewModelFactory(
      Provider<Fragment> fragmentProvider, Provider<AssignmentDetailsModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AssignmentDetailsViewModel get() {
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static AssignmentDetailsFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<AssignmentDetailsModelFactory> factoryProvider) {
    return new AssignmentDetailsFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static AssignmentDetailsViewModel provideViewModel(Fragment fragment,
      AssignmentDetailsModelFactory factory) {
    // A null from the module method throws a NullPointerException with this message rather than
    // yielding a null view model.
    return Preconditions.checkNotNull(AssignmentDetailsFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
