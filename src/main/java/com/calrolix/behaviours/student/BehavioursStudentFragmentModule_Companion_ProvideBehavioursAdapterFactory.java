/*
 * Supplies a BehavioursStudentAdapter on demand. It takes a BehavioursStudentViewModel from its
 * provider and hands it to the Companion object's provideBehavioursAdapter, and it rejects a null
 * result.
 */
package com.calrolix.behaviours.student;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BehavioursStudentFragmentModule_Companion_ProvideBehavioursAdapterFactory implements Factory<BehavioursStudentAdapter> {
  /**
   * Companion instance whose provideBehavioursAdapter builds each adapter; the same instance is
   * reused on every get call.
   */
  private final BehavioursStudentFragmentModule.Companion module;

  private final Provider<BehavioursStudentViewModel> viewModelProvider;

  public BehavioursStudentFragmentModule_Companion_ProvideBehavioursAdapterFactory(
      BehavioursStudentFragmentModule.Companion module,
      Provider<BehavioursStudentViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public BehavioursStudentAdapter get() {
    // viewModelProvider is asked again on every call, so whether successive adapters share one
    // view model depends on how that provider is bound.
    return provideBehavioursAdapter(module, viewModelProvider.get());
  }

  public static BehavioursStudentFragmentModule_Companion_ProvideBehavioursAdapterFactory create(
      BehavioursStudentFragmentModule.Companion module,
      Provider<BehavioursStudentViewModel> viewModelProvider) {
    return new BehavioursStudentFragmentModule_Companion_ProvideBehavioursAdapterFactory(module, viewModelProvider);
  }

  public static BehavioursStudentAdapter provideBehavioursAdapter(
      BehavioursStudentFragmentModule.Companion instance,
      BehavioursStudentViewModel viewModel) {
    // If the Companion method returns null, this throws NullPointerException with this message, so
    // null never reaches the injection site.
    return Preconditions.checkNotNull(instance.provideBehavioursAdapter(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
