/*
 * Supplies RefreshTokenInterceptor instances, each built from a Prefs and the Application. Both
 * providers are stored when the factory is constructed. Each get() resolves both of them at call
 * time, Prefs first and then the Application. It passes them to newInstance, which constructs a
 * new interceptor for every call.
 */
package com.dratelin.data.network.intercepters;

import android.app.Application;

import com.dratelin.data.prefs.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshTokenInterceptor_Factory implements Factory<RefreshTokenInterceptor> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<Application> applicationContextProvider;

  public RefreshTokenInterceptor_Factory(
      Provider<Prefs> prefsProvider, Provider<Application> applicationContextProvider) {
    this.prefsProvider = prefsProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public RefreshTokenInterceptor get() {
    return newInstance(prefsProvider.get(), applicationContextProvider.get());
  }

  public static RefreshTokenInterceptor_Factory create(
      Provider<Prefs> prefsProvider, Provider<Application> applicationContextProvider) {
    return new RefreshTokenInterceptor_Factory(prefsProvider, applicationContextProvider);
  }

  /**
   * The argument order must match the interceptor's constructor, Prefs first and Application
   * second. Swapping the providers in create() would not compile, because their types differ.
   */
  public static RefreshTokenInterceptor newInstance(
      Prefs prefs, Application applicationContext) {
    return new RefreshTokenInterceptor(prefs, applicationContext);
  }
}
