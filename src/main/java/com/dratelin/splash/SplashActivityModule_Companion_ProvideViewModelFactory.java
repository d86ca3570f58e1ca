/*
 * Supplies a SplashViewModel by calling the instance method provideViewModel on a
 * SplashActivityModule.Companion object, passing it an activity and a SplashViewModelFactory taken
 * from two providers. The constructor stores the companion and both providers. get fetches the
 * activity and factory again on every call and hands them to the static provideViewModel, which
 * rejects a null result.
 */
package com.dratelin.splash;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashActivityModule_Companion_ProvideViewModelFactory implements Factory<SplashViewModel> {
  private final SplashActivityModule.Companion module;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<SplashViewModelFactory> factoryProvider;

  public SplashActivityModule_Companion_ProvideViewModelFactory(
      SplashActivityModule.Companion module,
      Provider<AppCompatActivity> activityProvider,
      Provider<SplashViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // Each call reads both providers again, so whether the activity and the factory are shared
    // between calls depends on how those providers are scoped.
    return provideViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static SplashActivityModule_Companion_ProvideViewModelFactory create(
      SplashActivityModule.Companion module,
      Provider<AppCompatActivity> activityProvider,
      Provider<SplashViewModelFactory> factoryProvider) {
    return new SplashActivityModule_Companion_ProvideViewModelFactory(module, activityProvider, factoryProvider);
  }

  public static SplashViewModel provideViewModel(SplashActivityModule.Companion instance,
      AppCompatActivity activity, SplashViewModelFactory factory) {
    // If the companion method returns null, checkNotNull throws a NullPointerException with this
    // message, so a missing view model fails here instead of showing up later at the injection
    // site.
    return Preconditions.checkNotNull(instance.provideViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
