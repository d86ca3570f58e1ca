/*
 * Supplies a BehavioursTeacherAdapter through the static
 * BehavioursTeacherFragmentModule.provideBehavioursAdapter, so no module instance is held. Each
 * get takes a view model from viewModelProvider and passes it in.
 */
package com.calrolix.behaviours.teacher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BehavioursTeacherFragmentModule_ProvideBehavioursAdapterFactory implements Factory<BehavioursTeacherAdapter> {
  private final Provider<BehavioursTeacherViewModel> viewModelProvider;

  public BehavioursTeacherFragmentModule_ProvideBehavioursAdapterFactory(
      Provider<BehavioursTeacherViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public BehavioursTeacherAdapter get() {
    return provideBehavioursAdapter(viewModelProvider.get());
  }

  public static BehavioursTeacherFragmentModule_ProvideBehavioursAdapterFactory create(
      Provider<BehavioursTeacherViewModel> viewModelProvider) {
    return new BehavioursTeacherFragmentModule_ProvideBehavioursAdapterFactory(viewModelProvider);
  }

  public static BehavioursTeacherAdapter provideBehavioursAdapter(
      BehavioursTeacherViewModel viewModel) {
    // Calls the module class's static method rather than a Companion instance; a null return
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(BehavioursTeacherFragmentModule.provideBehavioursAdapter(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
