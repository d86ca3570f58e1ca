/*
 * Supplies an EditAttendanceViewModel to Dagger. Each get() resolves a Fragment and an
 * EditAttendanceViewModelFactory from their providers and passes both to provideViewModel on the
 * held module companion instance. The static provideViewModel runs the result through
 * Preconditions.checkNotNull, so a null from the module fails here with a NullPointerException
 * instead of being handed on as the binding's value.
 */
package com.dratelin.attendance.advisor;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditAttendanceFragmentModule_Companion_ProvideViewModelFactory implements Factory<EditAttendanceViewModel> {
  private final EditAttendanceFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<EditAttendanceViewModelFactory> factoryProvider;

  public EditAttendanceFragmentModule_Companion_ProvideViewModelFactory(
      EditAttendanceFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<EditAttendanceViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EditAttendanceViewModel get() {
    // Both providers are queried again on every call, so whether the fragment or factory is shared
    // between calls depends only on how those providers are scoped.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static EditAttendanceFragmentModule_Companion_ProvideViewModelFactory create(
      EditAttendanceFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<EditAttendanceViewModelFactory> factoryProvider) {
    return new EditAttendanceFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static EditAttendanceViewModel provideViewModel(EditAttendanceFragmentModule.Companion instance,
      Fragment fragment, EditAttendanceViewModelFactory factory) {
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
