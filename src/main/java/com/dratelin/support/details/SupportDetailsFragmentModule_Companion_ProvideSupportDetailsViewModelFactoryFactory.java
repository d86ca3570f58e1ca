/*
 * Builds a SupportDetailsViewModelFactory for Dagger from four dependencies: the Fragment,
 * SupportRepository, UserRepository and Application. It hands them to the module's companion
 * instance. The constructor and create only store the providers, and nothing is fetched until get
 * runs. Then each provider is asked once, in argument order, and the results go to the static
 * provideSupportDetailsViewModelFactory. That static method can also be called directly when the
 * dependencies are already at hand.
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
public final class SupportDetailsFragmentModule_Companion_ProvideSupportDetailsViewModelFactoryFactory implements Factory<SupportDetailsViewModelFactory> {
  private final SupportDetailsFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<SupportRepository> supportRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public SupportDetailsFragmentModule_Companion_ProvideSupportDetailsViewModelFactoryFactory(
      SupportDetailsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<SupportRepository> supportRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.supportRepositoryProvider = supportRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SupportDetailsViewModelFactory get() {
    // Every get call pulls fresh values from all four providers, so whether the repositories are
    // shared depends on how those providers are scoped, not on this class.
    return provideSupportDetailsViewModelFactory(module, fragmentProvider.get(), supportRepositoryProvider.get(), userRepositoryProvider.get(), applicationProvider.get());
  }

  public static SupportDetailsFragmentModule_Companion_ProvideSupportDetailsViewModelFactoryFactory create(
      SupportDetailsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<SupportRepository> supportRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new SupportDetailsFragmentModule_Companion_ProvideSupportDetailsViewModelFactoryFactory(module, fragmentProvider, supportRepositoryProvider, userRepositoryProvider, applicationProvider);
  }

  public static SupportDetailsViewModelFactory provideSupportDetailsViewModelFactory(
      SupportDetailsFragmentModule.Companion instance, Fragment fragment,
      SupportRepository supportRepository, UserRepository userRepository, Application application) {
    // The companion's result must be non-null. A null return stops provision with a
    // NullPointerException carrying this message, rather than putting a null factory into the
    // graph.
    return Preconditions.checkNotNull(instance.provideSupportDetailsViewModelFactory(fragment, supportRepository, userRepository, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
