/*
 * Supplies an Assignment to the dependency graph by asking the module's Companion object to derive
 * it from the current Fragment. Each get() pulls the Fragment from its provider and passes it with
 * the stored Companion to the static provideAssignment, which makes the actual call; create() is
 * the static way to build the factory.
 */
package com.dratelin.assignments.details;

import androidx.fragment.app.Fragment;

import com.dratelin.data.models.assignments.Assignment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssignmentDetailsFragmentModule_Companion_ProvideAssignmentFactory implements Factory<Assignment> {
  private final AssignmentDetailsFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  public AssignmentDetailsFragmentModule_Companion_ProvideAssignmentFactory(
      AssignmentDetailsFragmentModule.Companion module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Assignment get() {
    return provideAssignment(module, fragmentProvider.get());
  }

  public static AssignmentDetailsFragmentModule_Companion_ProvideAssignmentFactory create(
      AssignmentDetailsFragmentModule.Companion module, Provider<Fragment> fragmentProvider) {
    return new AssignmentDetailsFragmentModule_Companion_ProvideAssignmentFactory(module, fragmentProvider);
  }

  /**
   * Unlike the view model factories, no null check wraps this call, so whatever the Companion
   * returns reaches the caller unchanged.
   */
  public static Assignment provideAssignment(AssignmentDetailsFragmentModule.Companion instance,
      Fragment fragment) {
    return instance.provideAssignment(fragment);
  }
}
