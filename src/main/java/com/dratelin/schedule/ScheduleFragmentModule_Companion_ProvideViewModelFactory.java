/*
 * Builds a ScheduleViewModel by resolving a Fragment and a ScheduleViewModelFactory from their
 * providers. It passes both, with the stored module companion, to the companion's
 * provideViewModel. The providers are queried again on every get() call, and a null result is
 * rejected.
 */
package com.dratelin.schedule;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduleFragmentModule_Companion_ProvideViewModelFactory implements Factory<ScheduleViewModel> {
  // Companion instance that performs construction; the static helper receives it as an explicit
  // argument.
  private final ScheduleFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<ScheduleViewModelFactory> factoryProvider;

  public ScheduleFragmentModule_Companion_ProvideViewModelFactory(
      ScheduleFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<ScheduleViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ScheduleViewModel get() {
    // The fragment is fetched before the factory by left-to-right argument evaluation, and nothing
    // is cached between calls.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static ScheduleFragmentModule_Companion_ProvideViewModelFactory create(
      ScheduleFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<ScheduleViewModelFactory> factoryProvider) {
    return new ScheduleFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static ScheduleViewModel provideViewModel(ScheduleFragmentModule.Companion instance,
      Fragment fragment, ScheduleViewModelFactory factory) {
    // A null from the companion raises a NullPointerException with this message, so get() never
    // returns null.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
