/*
 * Supplies a MainViewModel by passing an AppCompatActivity and a MainViewModelFactory, each taken
 * from its own Provider, to MainActivityModule.Companion.provideViewModel. The static create and
 * provideViewModel methods let callers use the factory with or without an instance.
 */
package com.dratelin.main;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_Companion_ProvideViewModelFactory implements Factory<MainViewModel> {
  private final MainActivityModule.Companion module;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<MainViewModelFactory> factoryProvider;

  public MainActivityModule_Companion_ProvideViewModelFactory(MainActivityModule.Companion module,
      Provider<AppCompatActivity> activityProvider, Provider<MainViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MainViewModel get() {
    // Both providers are resolved on every get(), activity first and then factory, and the module
    // decides whether the result is shared.
    return provideViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static MainActivityModule_Companion_ProvideViewModelFactory create(
      MainActivityModule.Companion module, Provider<AppCompatActivity> activityProvider,
      Provider<MainViewModelFactory> factoryProvider) {
    return new MainActivityModule_Companion_ProvideViewModelFactory(module, activityProvider, factoryProvider);
  }

  public static MainViewModel provideViewModel(MainActivityModule.Companion instance,
      AppCompatActivity activity, MainViewModelFactory factory) {
    // A null view model from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideViewModel(activity, factory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
