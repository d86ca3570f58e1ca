/*
 * Supplies an EditAttendanceViewModel by taking a Fragment and an EditAttendanceViewModelFactory
 * from their providers and passing them to the static
 * EditAttendanceFragmentModule.provideViewModel. It holds no module instance. If that method
 * returns null, Preconditions.checkNotNull throws at once with the message shown.
 */
package com.dratelin.attendance.advisor;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditAttendanceFragmentModule_ProvideViewModelFactory implements Factory<EditAttendanceViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<EditAttendanceViewModelFactory> factoryProvider;

  public EditAttendanceFragmentModule_ProvideViewModelFactory(
      Provider<Fragment> fragmentProvider,
      Provider<EditAttendanceViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EditAttendanceViewModel get() {
    // Nothing is cached: each get() resolves both dependencies again before calling the module,
    // and an exception from either provider leaves the module uncalled.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static EditAttendanceFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<EditAttendanceViewModelFactory> factoryProvider) {
    return new EditAttendanceFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static EditAttendanceViewModel provideViewModel(Fragment fragment,
      EditAttendanceViewModelFactory factory) {
    return Preconditions.checkNotNull(EditAttendanceFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
