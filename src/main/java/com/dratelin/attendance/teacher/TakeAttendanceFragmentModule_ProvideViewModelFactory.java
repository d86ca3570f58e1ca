/*
 * Supplies a TakeAttendanceViewModel through the module's static provideViewModel. Each get()
 * resolves the Fragment and then the TakeAttendanceViewModelFactory from their providers, in that
 * order, and passes both on. create only wires the two providers; nothing is resolved until get()
 * runs.
 */
package com.dratelin.attendance.teacher;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TakeAttendanceFragmentModule_ProvideViewModelFactory implements Factory<TakeAttendanceViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<TakeAttendanceViewModelFactory> factoryProvider;

  public TakeAttendanceFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<TakeAttendanceViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public TakeAttendanceViewModel get() {
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static TakeAttendanceFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<TakeAttendanceViewModelFactory> factoryProvider) {
    return new TakeAttendanceFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static TakeAttendanceViewModel provideViewModel(Fragment fragment,
      TakeAttendanceViewModelFactory factory) {
    // A null from the module's provideViewModel ends here in a NullPointerException with this
    // message instead of being returned to the caller.
    return Preconditions.checkNotNull(TakeAttendanceFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
