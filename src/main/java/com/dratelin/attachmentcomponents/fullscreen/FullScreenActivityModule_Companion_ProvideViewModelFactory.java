/*
 * Builds the full-screen attachment view model for the dependency graph by passing an activity and
 * a view model factory to the provideViewModel method of FullScreenActivityModule.Companion. The
 * get method resolves both providers and routes through the static provideViewModel, which throws
 * if the module hands back null. The static create method and static provideViewModel let callers
 * build the factory, or the view model, without going through get.
 */
package com.dratelin.attachmentcomponents.fullscreen;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FullScreenActivityModule_Companion_ProvideViewModelFactory implements Factory<FullScreenActivityViewModel> {
  /**
   * Companion object that owns the real provideViewModel logic; it is held for the life of this
   * factory and used on every get.
   */
  private final FullScreenActivityModule.Companion module;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<FullScreenActivityViewModelFactory> factoryProvider;

  public FullScreenActivityModule_Companion_ProvideViewModelFactory(
      FullScreenActivityModule.Companion module, Provider<AppCompatActivity> activityProvider,
      Provider<FullScreenActivityViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public FullScreenActivityViewModel get() {
    // Each call pulls a fresh value from both providers and builds again, since nothing here
    // caches, so any reuse of one view model depends on how the providers and the graph are
    // scoped.
    return provideViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static FullScreenActivityModule_Companion_ProvideViewModelFactory create(
      FullScreenActivityModule.Companion module, Provider<AppCompatActivity> activityProvider,
      Provider<FullScreenActivityViewModelFactory> factoryProvider) {
    return new FullScreenActivityModule_Companion_ProvideViewModelFactory(module, activityProvider, factoryProvider);
  }

  public static FullScreenActivityViewModel provideViewModel(FullScreenActivityModule.Companion instance,
      AppCompatActivity activity, FullScreenActivityViewModelFactory factory) {
    // Dagger's Preconditions.checkNotNull turns a null from the companion into a
    // NullPointerException with this message, so injection fails at once instead of later.
    return Preconditions.checkNotNull(instance.provideViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
