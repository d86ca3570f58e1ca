/*
 * Builds TeacherHomeViewModelFactory objects for Dagger from an Application, a UserRepository and
 * a HomeRepository. get() asks each provider for a value and hands the three to newInstance, which
 * calls the constructor. create is how a component wires the providers in.
 */
package com.dratelin.home.teacher;

import android.app.Application;

import com.dratelin.data.repositories.home.HomeRepository;
import com.dratelin.data.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherHomeViewModelFactory_Factory implements Factory<TeacherHomeViewModelFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public TeacherHomeViewModelFactory_Factory(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public TeacherHomeViewModelFactory get() {
    // A new TeacherHomeViewModelFactory is made on every call. Providers are resolved in
    // constructor order: application, user repository, then home repository.
    return newInstance(applicationProvider.get(), userRepositoryProvider.get(), homeRepositoryProvider.get());
  }

  public static TeacherHomeViewModelFactory_Factory create(
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    return new TeacherHomeViewModelFactory_Factory(applicationProvider, userRepositoryProvider, homeRepositoryProvider);
  }

  /**
   * Static so a component that already holds the three dependencies can build the factory without
   * going through providers.
   */
  public static TeacherHomeViewModelFactory newInstance(Application application,
      UserRepository userRepository, HomeRepository homeRepository) {
    return new TeacherHomeViewModelFactory(application, userRepository, homeRepository);
  }
}
