/*
 * Does the same job as the companion variant but calls the static
 * SettingsFragmentModule.provideViewModel, so no module instance is stored. Each get() asks both
 * providers for values and passes them through the static provideViewModel, which throws if the
 * module returns null. Nothing is cached between calls.
 */
package com.dratelin.settings;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsFragmentModule_ProvideViewModelFactory implements Factory<SettingsViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<SettingsViewModelFactory> factoryProvider;

  public SettingsFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<SettingsViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static SettingsFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<SettingsViewModelFactory> factoryProvider) {
    return new SettingsFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static SettingsViewModel provideViewModel(Fragment fragment,
      SettingsViewModelFactory factory) {
    // checkNotNull throws a NullPointerException carrying this message instead of letting null
    // through.
    return Preconditions.checkNotNull(SettingsFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
