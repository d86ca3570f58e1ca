/*
 * Supplies a PublicProfileViewModel by delegating to provideViewModel on the
 * PublicProfileModule.Companion object held as module. Each get() resolves the activity and the
 * PublicProfileViewModelFactory from their providers at that moment, passes both to the companion,
 * and rejects a null result.
 */
package com.dratelin.profile.publicprofile;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublicProfileModule_Companion_ProvideViewModelFactory implements Factory<PublicProfileViewModel> {
  private final PublicProfileModule.Companion module;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<PublicProfileViewModelFactory> factoryProvider;

  public PublicProfileModule_Companion_ProvideViewModelFactory(PublicProfileModule.Companion module,
      Provider<AppCompatActivity> activityProvider,
      Provider<PublicProfileViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PublicProfileViewModel get() {
    // The two providers are read only here, at each get(), and not when the factory is built.
    return provideViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static PublicProfileModule_Companion_ProvideViewModelFactory create(PublicProfileModule.Companion module,
      Provider<AppCompatActivity> activityProvider,
      Provider<PublicProfileViewModelFactory> factoryProvider) {
    return new PublicProfileModule_Companion_ProvideViewModelFactory(module, activityProvider, factoryProvider);
  }

  public static PublicProfileViewModel provideViewModel(PublicProfileModule.Companion instance,
      AppCompatActivity activity, PublicProfileViewModelFactory factory) {
    // checkNotNull throws a NullPointerException carrying this message if the companion method
    // returns null; a non-null result passes through unchanged.
    return Preconditions.checkNotNull(instance.provideViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
