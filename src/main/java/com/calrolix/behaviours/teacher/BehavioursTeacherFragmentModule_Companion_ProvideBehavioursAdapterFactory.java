/*
 * Supplies a BehavioursTeacherAdapter on demand. It takes a BehavioursTeacherViewModel from its
 * provider and hands it to the Companion object's provideBehavioursAdapter, and it rejects a null
 * result.
 */
package com.calrolix.behaviours.teacher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BehavioursTeacherFragmentModule_Companion_ProvideBehavioursAdapterFactory implements Factory<BehavioursTeacherAdapter> {
  /**
   * Companion instance whose provideBehavioursAdapter builds each adapter; the same instance is
   * reused on every get call.
   */
  private final BehavioursTeacherFragmentModule.Companion module;

  private final Provider<BehavioursTeacherViewModel> viewModelProvider;

  public BehavioursTeacherFragmentModule_Companion_ProvideBehavioursAdapterFactory(
      BehavioursTeacherFragmentModule.Companion module,
      Provider<BehavioursTeacherViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public BehavioursTeacherAdapter get() {
    // viewModelProvider is asked again on every call, so whether successive adapters share one
    // view model depends on how that provider is bound.
    return provideBehavioursAdapter(module, viewModelProvider.get());
  }

  public static BehavioursTeacherFragmentModule_Companion_ProvideBehavioursAdapterFactory create(
      BehavioursTeacherFragmentModule.Companion module,
      Provider<BehavioursTeacherViewModel> viewModelProvider) {
    return new BehavioursTeacherFragmentModule_Companion_ProvideBehavioursAdapterFactory(module, viewModelProvider);
  }

  public static BehavioursTeacherAdapter provideBehavioursAdapter(
      BehavioursTeacherFragmentModule.Companion instance, BehavioursTeacherViewModel viewModel) {
    // If the Companion method returns null, this throws NullPointerException with this message, so
    // null never reaches the injection site.
    return Preconditions.checkNotNull(instance.provideBehavioursAdapter(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
