/*
 * Supplies an AssignmentsViewModel by handing a Fragment and an AssignmentsModelFactory to the
 * provideViewModel method of the stored AssignmentsFragmentModule.Companion instance. get() pulls
 * both arguments from their providers and routes them through the static provideViewModel, so
 * instance callers and static callers share the same null check.
 */
package com.dratelin.assignments;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssignmentsFragmentModule_Companion_ProvideViewModelFactory implements Factory<AssignmentsViewModel> {
  private final AssignmentsFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<AssignmentsModelFactory> factoryProvider;

  public AssignmentsFragmentModule_Companion_ProvideViewModelFactory(
      AssignmentsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<AssignmentsModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AssignmentsViewModel get() {
    // Nothing is cached here: each call asks both providers again and calls the module again.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static AssignmentsFragmentModule_Companion_ProvideViewModelFactory create(
      AssignmentsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<AssignmentsModelFactory> factoryProvider) {
    return new AssignmentsFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static AssignmentsViewModel provideViewModel(AssignmentsFragmentModule.Companion instance,
      Fragment fragment, AssignmentsModelFactory factory) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so callers never receive null from this method.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
