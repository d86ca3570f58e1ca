/*
 * Turns SharedPreferences into a Prefs object. get() pulls the SharedPreferences from its provider
 * each time and passes it to CommonModule.INSTANCE.providePrefs. The preferences provider must
 * therefore be usable whenever Prefs is requested.
 */
package com.dratelin.di;

import android.content.SharedPreferences;

import com.dratelin.data.prefs.Prefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvidePrefsFactory implements Factory<Prefs> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public CommonModule_ProvidePrefsFactory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public Prefs get() {
    return providePrefs(sharedPreferencesProvider.get());
  }

  public static CommonModule_ProvidePrefsFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CommonModule_ProvidePrefsFactory(sharedPreferencesProvider);
  }

  public static Prefs providePrefs(SharedPreferences sharedPreferences) {
    // If providePrefs yields null, checkNotNull throws a NullPointerException with this message,
    // so callers can rely on a non-null Prefs.
    return Preconditions.checkNotNull(CommonModule.INSTANCE.providePrefs(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
