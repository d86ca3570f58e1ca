/*
 * Builds an AuthenticationViewModelFactory from the Application, an AuthenticationRepository and
 * Prefs. Each get() resolves the three providers in that order and hands the values to
 * newInstance, which calls the constructor directly, so every get() makes a new factory object.
 * create only stores the providers; nothing is fetched until get().
 */
package com.dratelin.authentication;

import android.app.Application;

import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.authentication.AuthenticationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationViewModelFactory_Factory implements Factory<AuthenticationViewModelFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  public AuthenticationViewModelFactory_Factory(Provider<Application> applicationProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<Prefs> prefsProvider) {
    this.applicationProvider = applicationProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AuthenticationViewModelFactory get() {
    // Arguments are evaluated left to right, so if any provider's get() throws, the exception
    // propagates out of this call and the later providers are not asked.
    return newInstance(applicationProvider.get(), authenticationRepositoryProvider.get(), prefsProvider.get());
  }

  public static AuthenticationViewModelFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<Prefs> prefsProvider) {
    return new AuthenticationViewModelFactory_Factory(applicationProvider, authenticationRepositoryProvider, prefsProvider);
  }

  public static AuthenticationViewModelFactory newInstance(Application application,
      AuthenticationRepository authenticationRepository, Prefs prefs) {
    return new AuthenticationViewModelFactory(application, authenticationRepository, prefs);
  }
}
