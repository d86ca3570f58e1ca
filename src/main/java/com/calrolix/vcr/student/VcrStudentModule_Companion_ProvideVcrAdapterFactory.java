/*
 * Supplies a VcrStudentAdapter by calling provideVcrAdapter on the module's companion object with
 * a view model and prefs taken from providers. Dependencies are resolved on every get(), not when
 * the factory is built. A null result from the module fails at once instead of reaching the
 * caller.
 */
package com.calrolix.vcr.student;

import com.dratelin.data.prefs.Prefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VcrStudentModule_Companion_ProvideVcrAdapterFactory implements Factory<VcrStudentAdapter> {
  /**
   * The companion instance whose provideVcrAdapter method is called.
   */
  private final VcrStudentModule.Companion module;

  private final Provider<VcrStudentViewModel> viewModelProvider;

  private final Provider<Prefs> prefsProvider;

  public VcrStudentModule_Companion_ProvideVcrAdapterFactory(VcrStudentModule.Companion module,
      Provider<VcrStudentViewModel> viewModelProvider, Provider<Prefs> prefsProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public VcrStudentAdapter get() {
    // Each call asks both providers again, so the adapter is built from whatever instances they
    // return at that moment.
    return provideVcrAdapter(module, viewModelProvider.get(), prefsProvider.get());
  }

  public static VcrStudentModule_Companion_ProvideVcrAdapterFactory create(
      VcrStudentModule.Companion module, Provider<VcrStudentViewModel> viewModelProvider,
      Provider<Prefs> prefsProvider) {
    return new VcrStudentModule_Companion_ProvideVcrAdapterFactory(module, viewModelProvider, prefsProvider);
  }

  public static VcrStudentAdapter provideVcrAdapter(VcrStudentModule.Companion instance,
      VcrStudentViewModel viewModel, Prefs prefs) {
    // checkNotNull throws a NullPointerException with this message when the companion returns
    // null.
    return Preconditions.checkNotNull(instance.provideVcrAdapter(viewModel, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
