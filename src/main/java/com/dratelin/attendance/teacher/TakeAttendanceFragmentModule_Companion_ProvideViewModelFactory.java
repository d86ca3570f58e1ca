/*
 * Supplies a TakeAttendanceViewModel. Each get() resolves a Fragment and a
 * TakeAttendanceViewModelFactory from their providers and passes both to the module companion's
 * provideViewModel. The result is checked for null before it is returned, so callers of get() or
 * of the static provideViewModel never receive null.
 */
package com.dratelin.attendance.teacher;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TakeAttendanceFragmentModule_Companion_ProvideViewModelFactory implements Factory<TakeAttendanceViewModel> {
  private final TakeAttendanceFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<TakeAttendanceViewModelFactory> factoryProvider;

  public TakeAttendanceFragmentModule_Companion_ProvideViewModelFactory(
      TakeAttendanceFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<TakeAttendanceViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public TakeAttendanceViewModel get() {
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static TakeAttendanceFragmentModule_Companion_ProvideViewModelFactory create(
      TakeAttendanceFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<TakeAttendanceViewModelFactory> factoryProvider) {
    return new TakeAttendanceFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static TakeAttendanceViewModel provideViewModel(
      TakeAttendanceFragmentModule.Companion instance, Fragment fragment,
      TakeAttendanceViewModelFactory factory) {
    // checkNotNull throws a NullPointerException carrying this message when the companion returns
    // null, so a null surfaces as a failure at the point of provision instead of later.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
