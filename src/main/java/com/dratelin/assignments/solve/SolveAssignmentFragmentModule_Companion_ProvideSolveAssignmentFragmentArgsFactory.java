/*
 * Supplies SolveAssignmentFragmentArgs to the Dagger graph by asking the Companion module object
 * to build them from a Fragment. The module object and the Fragment provider are kept from
 * construction. On each get call, a Fragment is fetched from the provider and passed with the
 * module to the static provide method, which rejects a null result. No result is kept between
 * calls.
 */
package com.dratelin.assignments.solve;

import androidx.fragment.app.Fragment;

import com.dratelin.assignments.solve.SolveAssignmentFragmentModule.Companion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SolveAssignmentFragmentModule_Companion_ProvideSolveAssignmentFragmentArgsFactory implements Factory<SolveAssignmentFragmentArgs> {
  private final Companion module;

  private final Provider<Fragment> fragmentProvider;

  public SolveAssignmentFragmentModule_Companion_ProvideSolveAssignmentFragmentArgsFactory(
      Companion module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SolveAssignmentFragmentArgs get() {
    // The Fragment is requested only here, not in the constructor, so the factory can be built
    // before any Fragment is reachable through its provider.
    return provideSolveAssignmentFragmentArgs(module, fragmentProvider.get());
  }

  public static SolveAssignmentFragmentModule_Companion_ProvideSolveAssignmentFragmentArgsFactory create(
      Companion module, Provider<Fragment> fragmentProvider) {
    return new SolveAssignmentFragmentModule_Companion_ProvideSolveAssignmentFragmentArgsFactory(module, fragmentProvider);
  }

  public static SolveAssignmentFragmentArgs provideSolveAssignmentFragmentArgs(Companion instance,
      Fragment fragment) {
    // If the module returns null, checkNotNull throws NullPointerException with this message, so a
    // null never reaches a consumer of the args.
    return Preconditions.checkNotNull(instance.provideSolveAssignmentFragmentArgs(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
