/*
 * Supplies a VcrStudentAdapter through a static provideVcrAdapter on VcrStudentModule, so unlike
 * the companion-based factory it needs no module instance. The view model and prefs are taken from
 * their providers on each get(), and a null adapter fails at once.
 */
package com.calrolix.vcr.student;

import com.dratelin.data.prefs.Prefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VcrStudentModule_ProvideVcrAdapterFactory implements Factory<VcrStudentAdapter> {
  private final Provider<VcrStudentViewModel> viewModelProvider;

  private final Provider<Prefs> prefsProvider;

  public VcrStudentModule_ProvideVcrAdapterFactory(
      Provider<VcrStudentViewModel> viewModelProvider, Provider<Prefs> prefsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public VcrStudentAdapter get() {
    // Both providers are asked again on every call.
    return provideVcrAdapter(viewModelProvider.get(), prefsProvider.get());
  }

  public static VcrStudentModule_ProvideVcrAdapterFactory create(
      Provider<VcrStudentViewModel> viewModelProvider, Provider<Prefs> prefsProvider) {
    return new VcrStudentModule_ProvideVcrAdapterFactory(viewModelProvider, prefsProvider);
  }

  public static VcrStudentAdapter provideVcrAdapter(VcrStudentViewModel viewModel, Prefs prefs) {
    // Throws a NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(VcrStudentModule.provideVcrAdapter(viewModel, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
