/*
 * Builds a SplashViewModelFactory from a Prefs object and a SettingsRepository that come from two
 * providers. get reads both providers every time and passes them to newInstance. newInstance calls
 * the constructor directly, so code outside the injector can build a factory from objects it
 * already holds.
 */
package com.dratelin.splash;

import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.settings.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModelFactory_Factory implements Factory<SplashViewModelFactory> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public SplashViewModelFactory_Factory(Provider<Prefs> prefsProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.prefsProvider = prefsProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public SplashViewModelFactory get() {
    // A new SplashViewModelFactory is built on every call; whether the two providers give shared
    // Prefs and SettingsRepository objects depends on how they are scoped.
    return newInstance(prefsProvider.get(), settingsRepositoryProvider.get());
  }

  public static SplashViewModelFactory_Factory create(Provider<Prefs> prefsProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new SplashViewModelFactory_Factory(prefsProvider, settingsRepositoryProvider);
  }

  public static SplashViewModelFactory newInstance(Prefs prefs,
      SettingsRepository settingsRepository) {
    // The arguments go to the constructor in the order prefs, then settingsRepository, with no
    // null check here.
    return new SplashViewModelFactory(prefs, settingsRepository);
  }
}
