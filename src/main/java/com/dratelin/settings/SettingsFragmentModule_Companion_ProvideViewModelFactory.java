/*
 * Supplies a SettingsViewModel by asking the Companion module to build one from a Fragment and a
 * SettingsViewModelFactory. get() pulls a fresh value from both providers on every call and hands
 * them to the static provideViewModel, which rejects a null result with
 * Preconditions.checkNotNull. create and the constructor only store the three references, so no
 * work happens until get() is called.
 */
package com.dratelin.settings;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsFragmentModule_Companion_ProvideViewModelFactory implements Factory<SettingsViewModel> {
  private final SettingsFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<SettingsViewModelFactory> factoryProvider;

  public SettingsFragmentModule_Companion_ProvideViewModelFactory(
      SettingsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<SettingsViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Reads the fragment provider first, then the factory provider, on each call; no result is
    // cached.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static SettingsFragmentModule_Companion_ProvideViewModelFactory create(
      SettingsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<SettingsViewModelFactory> factoryProvider) {
    return new SettingsFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static SettingsViewModel provideViewModel(SettingsFragmentModule.Companion instance,
      Fragment fragment, SettingsViewModelFactory factory) {
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
