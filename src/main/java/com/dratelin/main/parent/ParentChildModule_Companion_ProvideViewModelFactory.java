/*
 * Supplies a ParentChildViewModel to Dagger by calling provideViewModel on a
 * ParentChildModule.Companion instance with an AppCompatActivity and a
 * ParentChildViewModelFactory. Both inputs come from their providers on every get(). Nothing is
 * cached here, so each request reaches the companion method again.
 */
package com.dratelin.main.parent;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParentChildModule_Companion_ProvideViewModelFactory implements Factory<ParentChildViewModel> {
  private final ParentChildModule.Companion module;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<ParentChildViewModelFactory> factoryProvider;

  public ParentChildModule_Companion_ProvideViewModelFactory(ParentChildModule.Companion module,
      Provider<AppCompatActivity> activityProvider,
      Provider<ParentChildViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ParentChildViewModel get() {
    // The activity provider is asked before the factory provider, following Java's left-to-right
    // argument evaluation.
    return provideViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static ParentChildModule_Companion_ProvideViewModelFactory create(
      ParentChildModule.Companion module, Provider<AppCompatActivity> activityProvider,
      Provider<ParentChildViewModelFactory> factoryProvider) {
    return new ParentChildModule_Companion_ProvideViewModelFactory(module, activityProvider, factoryProvider);
  }

  /**
   * Used by get() and callable directly with ready values. A null from the companion method throws
   * with Dagger's message.
   */
  public static ParentChildViewModel provideViewModel(ParentChildModule.Companion instance,
      AppCompatActivity activity, ParentChildViewModelFactory factory) {
    return Preconditions.checkNotNull(instance.provideViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
