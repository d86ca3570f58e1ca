/*
 * Builds a new SettingsViewModelFactory from a SettingsRepository and Prefs. get() takes a value
 * from each provider per call and passes them to newInstance, which just calls the constructor.
 * Each call therefore yields a separate factory object, with no caching here.
 */
package com.dratelin.settings;

import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.settings.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModelFactory_Factory implements Factory<SettingsViewModelFactory> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  public SettingsViewModelFactory_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider, Provider<Prefs> prefsProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SettingsViewModelFactory get() {
    return newInstance(settingsRepositoryProvider.get(), prefsProvider.get());
  }

  public static SettingsViewModelFactory_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider, Provider<Prefs> prefsProvider) {
    return new SettingsViewModelFactory_Factory(settingsRepositoryProvider, prefsProvider);
  }

  /**
   * Takes ready dependencies directly and skips the providers; get() amounts to two provider reads
   * followed by this call.
   */
  public static SettingsViewModelFactory newInstance(SettingsRepository settingsRepository,
      Prefs prefs) {
    return new SettingsViewModelFactory(settingsRepository, prefs);
  }
}
