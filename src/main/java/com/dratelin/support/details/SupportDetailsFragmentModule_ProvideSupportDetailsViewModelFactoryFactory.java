/*
 * Builds a SupportDetailsViewModelFactory by calling the static
 * provideSupportDetailsViewModelFactory on SupportDetailsFragmentModule, with no module instance
 * involved. It keeps four providers: Fragment, SupportRepository, UserRepository and Application.
 * get reads each once in that order, then delegates to the static helper of the same name, which
 * enforces a non-null result. create and the constructor are equivalent ways to build this object.
 */
package com.dratelin.support.details;

import android.app.Application;

import androidx.fragment.app.Fragment;

import com.dratelin.data.repositories.support.SupportRepository;
import com.dratelin.data.repositories.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportDetailsFragmentModule_ProvideSupportDetailsViewModelFactoryFactory implements Factory<SupportDetailsViewModelFactory> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<SupportRepository> supportRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public SupportDetailsFragmentModule_ProvideSupportDetailsViewModelFactoryFactory(
      Provider<Fragment> fragmentProvider,
      Provider<SupportRepository> supportRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.fragmentProvider = fragmentProvider;
    this.supportRepositoryProvider = supportRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SupportDetailsViewModelFactory get() {
    // The providers are queried on every get, so repeated calls can give distinct factories unless
    // the providers themselves are scoped.
    return provideSupportDetailsViewModelFactory(fragmentProvider.get(), supportRepositoryProvider.get(), userRepositoryProvider.get(), applicationProvider.get());
  }

  public static SupportDetailsFragmentModule_ProvideSupportDetailsViewModelFactoryFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<SupportRepository> supportRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new SupportDetailsFragmentModule_ProvideSupportDetailsViewModelFactoryFactory(fragmentProvider, supportRepositoryProvider, userRepositoryProvider, applicationProvider);
  }

  // Public, so a caller that already holds resolved dependencies can use it directly and skip the
  // provider fields.
  public static SupportDetailsViewModelFactory provideSupportDetailsViewModelFactory(
      Fragment fragment, SupportRepository supportRepository, UserRepository userRepository,
      Application application) {
    // The static module method must not return null. If it does, a NullPointerException with this
    // message ends the provision.
    return Preconditions.checkNotNull(SupportDetailsFragmentModule.provideSupportDetailsViewModelFactory(fragment, supportRepository, userRepository, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
