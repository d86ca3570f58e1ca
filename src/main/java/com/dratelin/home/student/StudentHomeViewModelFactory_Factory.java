/*
 * Builds StudentHomeViewModelFactory objects from an Application, a UserRepository, a
 * HomeRepository and a Prefs. get() resolves the four providers in that order and forwards their
 * values through newInstance to the constructor. No value is cached, so every get() creates a new
 * factory object and looks up its dependencies again.
 */
package com.dratelin.home.student;

import android.app.Application;

import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.home.HomeRepository;
import com.dratelin.data.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentHomeViewModelFactory_Factory implements Factory<StudentHomeViewModelFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The one dependency the student factory takes that the other-roles factory does not.
   */
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  public StudentHomeViewModelFactory_Factory(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider, Provider<Prefs> prefsProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public StudentHomeViewModelFactory get() {
    // Providers are read in this order on every call: application, user repository, home
    // repository, prefs.
    return newInstance(applicationProvider.get(), userRepositoryProvider.get(), homeRepositoryProvider.get(), prefsProvider.get());
  }

  public static StudentHomeViewModelFactory_Factory create(
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider, Provider<Prefs> prefsProvider) {
    // Stores the providers only, and no dependency is looked up until get() is called.
    return new StudentHomeViewModelFactory_Factory(applicationProvider, userRepositoryProvider, homeRepositoryProvider, prefsProvider);
  }

  /**
   * The parameter order must match the StudentHomeViewModelFactory constructor. For example,
   * swapping the two repository arguments would fail to compile, because their types differ.
   */
  public static StudentHomeViewModelFactory newInstance(Application application,
      UserRepository userRepository, HomeRepository homeRepository, Prefs prefs) {
    return new StudentHomeViewModelFactory(application, userRepository, homeRepository, prefs);
  }
}
