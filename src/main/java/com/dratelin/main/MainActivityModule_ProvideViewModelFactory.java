/*
 * Supplies a MainViewModel through the static MainActivityModule.provideViewModel. Because that
 * method needs no module instance, this factory holds only the activity and factory providers.
 */
package com.dratelin.main;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideViewModelFactory implements Factory<MainViewModel> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<MainViewModelFactory> factoryProvider;

  public MainActivityModule_ProvideViewModelFactory(Provider<AppCompatActivity> activityProvider,
      Provider<MainViewModelFactory> factoryProvider) {
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MainViewModel get() {
    // Each call resolves both providers afresh and delegates, so caching, if any, lies with the
    // providers or the module method.
    return provideViewModel(activityProvider.get(), factoryProvider.get());
  }

  public static MainActivityModule_ProvideViewModelFactory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<MainViewModelFactory> factoryProvider) {
    return new MainActivityModule_ProvideViewModelFactory(activityProvider, factoryProvider);
  }

  public static MainViewModel provideViewModel(AppCompatActivity activity,
      MainViewModelFactory factory) {
    // Turns a null result into a NullPointerException with this message.
    return Preconditions.checkNotNull(MainActivityModule.provideViewModel(activity, factory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
