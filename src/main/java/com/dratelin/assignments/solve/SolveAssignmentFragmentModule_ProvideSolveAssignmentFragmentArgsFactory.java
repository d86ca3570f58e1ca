/*
 * Builds SolveAssignmentFragmentArgs from a Fragment through the static
 * SolveAssignmentFragmentModule.provideSolveAssignmentFragmentArgs. Unlike the Companion variant,
 * it holds no module object, only the Fragment provider. On each get call, the Fragment is
 * resolved and passed to the static method, which throws NullPointerException if the module
 * returns null.
 */
package com.dratelin.assignments.solve;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SolveAssignmentFragmentModule_ProvideSolveAssignmentFragmentArgsFactory implements Factory<SolveAssignmentFragmentArgs> {
  private final Provider<Fragment> fragmentProvider;

  public SolveAssignmentFragmentModule_ProvideSolveAssignmentFragmentArgsFactory(
      Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SolveAssignmentFragmentArgs get() {
    return provideSolveAssignmentFragmentArgs(fragmentProvider.get());
  }

  public static SolveAssignmentFragmentModule_ProvideSolveAssignmentFragmentArgsFactory create(
      Provider<Fragment> fragmentProvider) {
    return new SolveAssignmentFragmentModule_ProvideSolveAssignmentFragmentArgsFactory(fragmentProvider);
  }

  public static SolveAssignmentFragmentArgs provideSolveAssignmentFragmentArgs(Fragment fragment) {
    // The module method is static, so no module object is passed in, and a null result fails with
    // the given message.
    return Preconditions.checkNotNull(SolveAssignmentFragmentModule.provideSolveAssignmentFragmentArgs(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
