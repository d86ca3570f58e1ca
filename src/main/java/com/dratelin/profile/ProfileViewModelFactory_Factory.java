/*
 * Builds ProfileViewModelFactory objects for injection. The constructor and create only keep
 * providers for ProfileRepository, UserRepository and Prefs. get() pulls one of each and passes
 * them to newInstance, which calls the ProfileViewModelFactory constructor in that same argument
 * order.
 */
package com.dratelin.profile;

import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.profile.ProfileRepository;
import com.dratelin.data.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModelFactory_Factory implements Factory<ProfileViewModelFactory> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  public ProfileViewModelFactory_Factory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Prefs> prefsProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ProfileViewModelFactory get() {
    // All three dependencies are fetched again on every get() call, in profile, user, prefs order;
    // whether repeated calls share instances depends on the providers passed in.
    return newInstance(profileRepositoryProvider.get(), userRepositoryProvider.get(), prefsProvider.get());
  }

  public static ProfileViewModelFactory_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Prefs> prefsProvider) {
    return new ProfileViewModelFactory_Factory(profileRepositoryProvider, userRepositoryProvider, prefsProvider);
  }

  /**
   * Lets code that already holds the three dependencies build the factory directly, without
   * wrapping them in providers.
   */
  public static ProfileViewModelFactory newInstance(ProfileRepository profileRepository,
      UserRepository userRepository, Prefs prefs) {
    return new ProfileViewModelFactory(profileRepository, userRepository, prefs);
  }
}
