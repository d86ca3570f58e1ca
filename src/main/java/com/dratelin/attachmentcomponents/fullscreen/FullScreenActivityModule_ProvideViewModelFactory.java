/*
 * Builds the full-screen attachment view model from an activity and a view model factory, like the
 * companion-based factory but without an instance. It calls the static
 * FullScreenActivityModule.provideViewModel. The get method resolves both providers on each call
 * and never caches, and provideViewModel rejects a null result.
 */
package com.dratelin.attachmentcomponents.fullscreen;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FullScreenActivityModule_ProvideViewModelFactory implements Factory<FullScreenActivityViewModel> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<FullScreenActivityViewModelFactory> factoryProvider;

  public FullScreenActivityModule_ProvideViewModelFactory(
      Provider<AppCompatActivity> activityProvider,
      Provider<FullScreenActivityViewModelFactory> factoryProvider) {
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public FullScreenActivityViewModel get() {
    // Both providers are queried on every get, so the activity and factory used are whatever those
    // providers supply at that moment.
    return provideViewModel(activityProvider.get(), factoryProvider.get());
  }

  public static FullScreenActivityModule_ProvideViewModelFactory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<FullScreenActivityViewModelFactory> factoryProvider) {
    return new FullScreenActivityModule_ProvideViewModelFactory(activityProvider, factoryProvider);
  }

  public static FullScreenActivityViewModel provideViewModel(AppCompatActivity activity,
      FullScreenActivityViewModelFactory factory) {
    // Called on the module class itself, with no module instance, which is why this factory has no
    // module field. A null return is rejected by checkNotNull with a NullPointerException.
    return Preconditions.checkNotNull(FullScreenActivityModule.provideViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
