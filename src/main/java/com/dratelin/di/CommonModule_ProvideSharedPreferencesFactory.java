/*
 * Supplies SharedPreferences by handing the Application from the stored provider to
 * CommonModule.INSTANCE.provideSharedPreferences. Every get() call repeats the lookup through the
 * module rather than keeping a result in this factory.
 */
package com.dratelin.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Application> contextProvider;

  public CommonModule_ProvideSharedPreferencesFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(contextProvider.get());
  }

  public static CommonModule_ProvideSharedPreferencesFactory create(
      Provider<Application> contextProvider) {
    return new CommonModule_ProvideSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(Application context) {
    // The module's result is checked before it is returned: a null triggers a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(CommonModule.INSTANCE.provideSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
