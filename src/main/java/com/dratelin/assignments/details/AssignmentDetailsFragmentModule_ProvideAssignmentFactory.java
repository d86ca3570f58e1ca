/*
 * Supplies an Assignment from the current Fragment by calling the static provideAssignment on
 * AssignmentDetailsFragmentModule itself, not on a Companion instance. get() fetches the Fragment
 * and forwards it, and create() wraps a Fragment provider.
 */
package com.dratelin.assignments.details;

import androidx.fragment.app.Fragment;

import com.dratelin.data.models.assignments.Assignment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssignmentDetailsFragmentModule_ProvideAssignmentFactory implements Factory<Assignment> {
  private final Provider<Fragment> fragmentProvider;

  public AssignmentDetailsFragmentModule_ProvideAssignmentFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Assignment get() {
    return provideAssignment(fragmentProvider.get());
  }

  public static AssignmentDetailsFragmentModule_ProvideAssignmentFactory create(
      Provider<Fragment> fragmentProvider) {
    return new AssignmentDetailsFragmentModule_ProvideAssignmentFactory(fragmentProvider);
  }

  /**
   * No null check is applied, so a null from the module passes straight through.
   */
  public static Assignment provideAssignment(Fragment fragment) {
    return AssignmentDetailsFragmentModule.provideAssignment(fragment);
  }
}
