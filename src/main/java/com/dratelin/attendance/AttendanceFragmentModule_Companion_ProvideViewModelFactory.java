/*
 * Builds the attendance view model for a fragment by passing the fragment and an
 * AttendanceViewModelFactory to the provideViewModel method of AttendanceFragmentModule.Companion.
 * The get method resolves both providers on each call and routes through the static
 * provideViewModel, which rejects a null result. The static create method and static
 * provideViewModel let other graph code build the factory, or the view model, directly.
 */
package com.dratelin.attendance;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttendanceFragmentModule_Companion_ProvideViewModelFactory implements Factory<AttendanceViewModel> {
  /**
   * Companion instance that does the real construction; it is fixed when this factory is built.
   */
  private final AttendanceFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<AttendanceViewModelFactory> factoryProvider;

  public AttendanceFragmentModule_Companion_ProvideViewModelFactory(
      AttendanceFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<AttendanceViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AttendanceViewModel get() {
    // No caching happens here, so each get may yield a new view model unless the companion or the
    // factory it receives hands back an existing one.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static AttendanceFragmentModule_Companion_ProvideViewModelFactory create(
      AttendanceFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<AttendanceViewModelFactory> factoryProvider) {
    return new AttendanceFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static AttendanceViewModel provideViewModel(AttendanceFragmentModule.Companion instance,
      Fragment fragment, AttendanceViewModelFactory factory) {
    // A null from the companion becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
