/*
 * Supplies a SplashViewModel through the static method SplashActivityModule.provideViewModel, so
 * no module instance is stored here. get takes an activity and a SplashViewModelFactory from the
 * two providers and passes them on. The static provideViewModel turns a null result into an
 * exception.
 */
package com.dratelin.splash;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashActivityModule_ProvideViewModelFactory implements Factory<SplashViewModel> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<SplashViewModelFactory> factoryProvider;

  public SplashActivityModule_ProvideViewModelFactory(
      Provider<AppCompatActivity> activityProvider,
      Provider<SplashViewModelFactory> factoryProvider) {
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // Both providers are read again on every call, so repeated calls share the activity and
    // factory only if those providers return the same objects.
    return provideViewModel(activityProvider.get(), factoryProvider.get());
  }

  public static SplashActivityModule_ProvideViewModelFactory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<SplashViewModelFactory> factoryProvider) {
    return new SplashActivityModule_ProvideViewModelFactory(activityProvider, factoryProvider);
  }

  public static SplashViewModel provideViewModel(AppCompatActivity activity,
      SplashViewModelFactory factory) {
    // A null from the module method makes checkNotNull throw a NullPointerException with this
    // message, so a caller never receives a null view model.
    return Preconditions.checkNotNull(SplashActivityModule.provideViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
