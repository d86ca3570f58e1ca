/*
 * Supplies a SettingsRepository built from a RemoteSettingsDao and Prefs. get() resolves both from
 * their providers and passes them to the static provideSettingsDao. That method delegates to
 * RepositoriesModule.INSTANCE and rejects null. Nothing is cached, so repeated get() calls resolve
 * both dependencies and call the module again.
 */
package com.dratelin.di;

import com.dratelin.data.daos.settings.RemoteSettingsDao;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.settings.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideSettingsDaoFactory implements Factory<SettingsRepository> {
  private final Provider<RemoteSettingsDao> remoteSettingsDaoProvider;

  /**
   * Resolved together with the settings DAO on each get(), not stored as an instance.
   */
  private final Provider<Prefs> prefsProvider;

  public RepositoriesModule_ProvideSettingsDaoFactory(
      Provider<RemoteSettingsDao> remoteSettingsDaoProvider, Provider<Prefs> prefsProvider) {
    this.remoteSettingsDaoProvider = remoteSettingsDaoProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SettingsRepository get() {
    // Left-to-right evaluation asks the DAO provider before the Prefs provider. If the first
    // throws, Prefs is never requested.
    return provideSettingsDao(remoteSettingsDaoProvider.get(), prefsProvider.get());
  }

  public static RepositoriesModule_ProvideSettingsDaoFactory create(
      Provider<RemoteSettingsDao> remoteSettingsDaoProvider, Provider<Prefs> prefsProvider) {
    return new RepositoriesModule_ProvideSettingsDaoFactory(remoteSettingsDaoProvider, prefsProvider);
  }

  /**
   * Works on ready instances, so it can be called without a factory.
   */
  public static SettingsRepository provideSettingsDao(
      RemoteSettingsDao remoteSettingsDaoProvider, Prefs prefs) {
    // NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(RepositoriesModule.INSTANCE.provideSettingsDao(remoteSettingsDaoProvider, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
