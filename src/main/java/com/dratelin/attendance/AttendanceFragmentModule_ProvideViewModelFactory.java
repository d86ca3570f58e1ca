/*
 * Builds the attendance view model from a fragment and an AttendanceViewModelFactory through the
 * static AttendanceFragmentModule.provideViewModel, with no module instance. The get method reads
 * both providers on every call, and the static provideViewModel throws if the module returns null.
 */
package com.dratelin.attendance;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttendanceFragmentModule_ProvideViewModelFactory implements Factory<AttendanceViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AttendanceViewModelFactory> factoryProvider;

  public AttendanceFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<AttendanceViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AttendanceViewModel get() {
    // Fragment and factory are fetched anew on each call, so the result follows whatever the
    // providers currently supply.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static AttendanceFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<AttendanceViewModelFactory> factoryProvider) {
    return new AttendanceFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static AttendanceViewModel provideViewModel(Fragment fragment,
      AttendanceViewModelFactory factory) {
    // Static call on the module class; checkNotNull turns a null result into a
    // NullPointerException.
    return Preconditions.checkNotNull(AttendanceFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
