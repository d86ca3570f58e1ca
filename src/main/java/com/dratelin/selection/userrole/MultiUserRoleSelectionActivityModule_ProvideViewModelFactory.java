/*
 * Creates a MultiUserRoleSelectionViewModel for injection through the module's static
 * provideViewModel. On each get() it takes the activity and the view model factory from their
 * providers. No module instance is held, so create needs only the two providers.
 */
package com.dratelin.selection.userrole;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MultiUserRoleSelectionActivityModule_ProvideViewModelFactory implements Factory<MultiUserRoleSelectionViewModel> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<MultiUserRoleSelectionViewModelFactory> factoryProvider;

  public MultiUserRoleSelectionActivityModule_ProvideViewModelFactory(
      Provider<AppCompatActivity> activityProvider,
      Provider<MultiUserRoleSelectionViewModelFactory> factoryProvider) {
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MultiUserRoleSelectionViewModel get() {
    return provideViewModel(activityProvider.get(), factoryProvider.get());
  }

  public static MultiUserRoleSelectionActivityModule_ProvideViewModelFactory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<MultiUserRoleSelectionViewModelFactory> factoryProvider) {
    return new MultiUserRoleSelectionActivityModule_ProvideViewModelFactory(activityProvider, factoryProvider);
  }

  public static MultiUserRoleSelectionViewModel provideViewModel(
      AppCompatActivity activity, MultiUserRoleSelectionViewModelFactory factory) {
    // A null from the module method raises a NullPointerException with this message instead of
    // reaching the activity.
    return Preconditions.checkNotNull(MultiUserRoleSelectionActivityModule.provideViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
