/*
 * Creates SupportDetailsViewModelFactory instances through that class's constructor. It takes
 * SupportDetailsFragmentArgs, SupportRepository, UserRepository and Application from providers.
 * get reads all four providers in order and passes them to newInstance, which calls the
 * constructor with no null check, unlike the module-based factories.
 */
package com.dratelin.support.details;

import android.app.Application;

import com.dratelin.data.repositories.support.SupportRepository;
import com.dratelin.data.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportDetailsViewModelFactory_Factory implements Factory<SupportDetailsViewModelFactory> {
  // Unlike the module route, this path takes a SupportDetailsFragmentArgs value rather than the
  // Fragment itself.
  private final Provider<SupportDetailsFragmentArgs> argsProvider;

  private final Provider<SupportRepository> supportRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public SupportDetailsViewModelFactory_Factory(Provider<SupportDetailsFragmentArgs> argsProvider,
      Provider<SupportRepository> supportRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.argsProvider = argsProvider;
    this.supportRepositoryProvider = supportRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SupportDetailsViewModelFactory get() {
    // Every call builds a new factory object, because newInstance always uses new.
    return newInstance(argsProvider.get(), supportRepositoryProvider.get(), userRepositoryProvider.get(), applicationProvider.get());
  }

  public static SupportDetailsViewModelFactory_Factory create(
      Provider<SupportDetailsFragmentArgs> argsProvider,
      Provider<SupportRepository> supportRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new SupportDetailsViewModelFactory_Factory(argsProvider, supportRepositoryProvider, userRepositoryProvider, applicationProvider);
  }

  // Public, so callers that hold resolved dependencies can construct the factory directly. The
  // parameter order matches the constructor's.
  public static SupportDetailsViewModelFactory newInstance(SupportDetailsFragmentArgs args,
      SupportRepository supportRepository, UserRepository userRepository,
      Application application) {
    return new SupportDetailsViewModelFactory(args, supportRepository, userRepository, application);
  }
}
