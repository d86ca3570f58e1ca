/*
 * Supplies SolveAssignmentViewModel by handing a Fragment and a SolveAssignmentViewModelFactory to
 * the Companion module's provideViewModel. create wraps the module and the two providers. On each
 * get call, both values are fetched fresh from their providers and passed to the static
 * provideViewModel. That method can also be called directly with ready values, and it throws
 * NullPointerException if the module returns null.
 */
package com.dratelin.assignments.solve;

import androidx.fragment.app.Fragment;

import com.dratelin.assignments.solve.SolveAssignmentFragmentModule.Companion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SolveAssignmentFragmentModule_Companion_ProvideViewModelFactory implements Factory<SolveAssignmentViewModel> {
  private final Companion module;

  private final Provider<Fragment> fragmentProvider;

  /**
   * Kept as a provider, not a value, so the view-model factory is only resolved when get runs.
   */
  private final Provider<SolveAssignmentViewModelFactory> factoryProvider;

  public SolveAssignmentFragmentModule_Companion_ProvideViewModelFactory(Companion module,
      Provider<Fragment> fragmentProvider, Provider<SolveAssignmentViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SolveAssignmentViewModel get() {
    // The Fragment provider is queried before the view-model factory provider, and nothing is
    // cached in this class, so repeated get calls ask both providers again.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static SolveAssignmentFragmentModule_Companion_ProvideViewModelFactory create(
      Companion module, Provider<Fragment> fragmentProvider,
      Provider<SolveAssignmentViewModelFactory> factoryProvider) {
    return new SolveAssignmentFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static SolveAssignmentViewModel provideViewModel(Companion instance, Fragment fragment,
      SolveAssignmentViewModelFactory factory) {
    // A null from the module's provideViewModel stops here with NullPointerException rather than
    // being injected into the fragment.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
