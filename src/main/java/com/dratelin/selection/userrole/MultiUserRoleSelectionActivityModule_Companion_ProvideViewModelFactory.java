/*
 * Builds a MultiUserRoleSelectionViewModel for injection by passing the activity and a
 * MultiUserRoleSelectionViewModelFactory to the module companion's provideViewModel. Each get()
 * asks both providers for values and makes a new call. Whether the same view model comes back
 * therefore depends on that method and on how the providers are scoped.
 */
package com.dratelin.selection.userrole;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MultiUserRoleSelectionActivityModule_Companion_ProvideViewModelFactory implements Factory<MultiUserRoleSelectionViewModel> {
  private final MultiUserRoleSelectionActivityModule.Companion module;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<MultiUserRoleSelectionViewModelFactory> factoryProvider;

  public MultiUserRoleSelectionActivityModule_Companion_ProvideViewModelFactory(
      MultiUserRoleSelectionActivityModule.Companion module,
      Provider<AppCompatActivity> activityProvider,
      Provider<MultiUserRoleSelectionViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MultiUserRoleSelectionViewModel get() {
    // The activity is resolved before the factory, matching the parameter order of
    // provideViewModel.
    return provideViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static MultiUserRoleSelectionActivityModule_Companion_ProvideViewModelFactory create(
      MultiUserRoleSelectionActivityModule.Companion module,
      Provider<AppCompatActivity> activityProvider,
      Provider<MultiUserRoleSelectionViewModelFactory> factoryProvider) {
    return new MultiUserRoleSelectionActivityModule_Companion_ProvideViewModelFactory(module, activityProvider, factoryProvider);
  }

  public static MultiUserRoleSelectionViewModel provideViewModel(
      MultiUserRoleSelectionActivityModule.Companion instance, AppCompatActivity activity,
      MultiUserRoleSelectionViewModelFactory factory) {
    // A null from the module method fails here with a NullPointerException carrying this message,
    // so callers never receive null.
    return Preconditions.checkNotNull(instance.provideViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
