/*
 * Builds a ScheduleViewModel from a Fragment and a ScheduleViewModelFactory by calling the static
 * ScheduleFragmentModule.provideViewModel. It keeps no module instance, and both providers are
 * resolved on every get() call.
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
public final class ScheduleFragmentModule_ProvideViewModelFactory implements Factory<ScheduleViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ScheduleViewModelFactory> factoryProvider;

  public ScheduleFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<ScheduleViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ScheduleViewModel get() {
    // Whether repeated calls share one view model depends on the module method and the two
    // providers, since nothing is stored here.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static ScheduleFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<ScheduleViewModelFactory> factoryProvider) {
    return new ScheduleFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static ScheduleViewModel provideViewModel(Fragment fragment,
      ScheduleViewModelFactory factory) {
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(ScheduleFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
