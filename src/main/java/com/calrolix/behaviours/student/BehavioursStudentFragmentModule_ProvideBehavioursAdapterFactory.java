/*
 * Supplies a BehavioursStudentAdapter through the static
 * BehavioursStudentFragmentModule.provideBehavioursAdapter, so no module instance is held. Each
 * get takes a view model from viewModelProvider and passes it in.
 */
package com.calrolix.behaviours.student;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BehavioursStudentFragmentModule_ProvideBehavioursAdapterFactory implements Factory<BehavioursStudentAdapter> {
  private final Provider<BehavioursStudentViewModel> viewModelProvider;

  public BehavioursStudentFragmentModule_ProvideBehavioursAdapterFactory(
      Provider<BehavioursStudentViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public BehavioursStudentAdapter get() {
    return provideBehavioursAdapter(viewModelProvider.get());
  }

  public static BehavioursStudentFragmentModule_ProvideBehavioursAdapterFactory create(
      Provider<BehavioursStudentViewModel> viewModelProvider) {
    return new BehavioursStudentFragmentModule_ProvideBehavioursAdapterFactory(viewModelProvider);
  }

  public static BehavioursStudentAdapter provideBehavioursAdapter(
      BehavioursStudentViewModel viewModel) {
    // Calls the module class's static method rather than a Companion instance; a null return
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(BehavioursStudentFragmentModule.provideBehavioursAdapter(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
