/*
 * Supplies SolveAssignmentViewModel through the static
 * SolveAssignmentFragmentModule.provideViewModel, passing it a Fragment and a
 * SolveAssignmentViewModelFactory taken from providers. It follows the same steps as the
 * Companion-based factory but needs no module object. Nothing is cached, so each get call asks
 * both providers again and passes the pair through a null check.
 */
package com.dratelin.assignments.solve;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SolveAssignmentFragmentModule_ProvideViewModelFactory implements Factory<SolveAssignmentViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<SolveAssignmentViewModelFactory> factoryProvider;

  public SolveAssignmentFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<SolveAssignmentViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SolveAssignmentViewModel get() {
    // The Fragment is fetched first, then the view-model factory, and both go straight to the
    // static method.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static SolveAssignmentFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<SolveAssignmentViewModelFactory> factoryProvider) {
    return new SolveAssignmentFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static SolveAssignmentViewModel provideViewModel(Fragment fragment,
      SolveAssignmentViewModelFactory factory) {
    // checkNotNull turns a null view model from the module into an immediate NullPointerException.
    return Preconditions.checkNotNull(SolveAssignmentFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
