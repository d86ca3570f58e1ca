/*
 * Does the same job as the companion-based factory, except the view model comes from the static
 * PublicProfileModule.provideViewModel, so no module instance is stored. get() resolves an
 * activity and a PublicProfileViewModelFactory from the two providers, and the null check turns a
 * null return into a NullPointerException.
 */
package com.dratelin.profile.publicprofile;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublicProfileModule_ProvideViewModelFactory implements Factory<PublicProfileViewModel> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<PublicProfileViewModelFactory> factoryProvider;

  public PublicProfileModule_ProvideViewModelFactory(Provider<AppCompatActivity> activityProvider,
      Provider<PublicProfileViewModelFactory> factoryProvider) {
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PublicProfileViewModel get() {
    return provideViewModel(activityProvider.get(), factoryProvider.get());
  }

  public static PublicProfileModule_ProvideViewModelFactory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<PublicProfileViewModelFactory> factoryProvider) {
    // Equivalent to calling the constructor; neither create nor the constructor reads a provider.
    return new PublicProfileModule_ProvideViewModelFactory(activityProvider, factoryProvider);
  }

  public static PublicProfileViewModel provideViewModel(AppCompatActivity activity,
      PublicProfileViewModelFactory factory) {
    return Preconditions.checkNotNull(PublicProfileModule.provideViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
