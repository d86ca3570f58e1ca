/*
 * Supplies a String for injection by handing the current AppCompatActivity to the module
 * companion's provideUrl. The activity is fetched from its provider on each get(). The result is
 * returned without a null check, unlike the view model provider.
 */
package com.dratelin.selection.userrole;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiUserRoleSelectionActivityModule_Companion_ProvideUrlFactory implements Factory<String> {
  private final MultiUserRoleSelectionActivityModule.Companion module;

  private final Provider<AppCompatActivity> activityProvider;

  public MultiUserRoleSelectionActivityModule_Companion_ProvideUrlFactory(
      MultiUserRoleSelectionActivityModule.Companion module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideUrl(module, activityProvider.get());
  }

  public static MultiUserRoleSelectionActivityModule_Companion_ProvideUrlFactory create(
      MultiUserRoleSelectionActivityModule.Companion module,
      Provider<AppCompatActivity> activityProvider) {
    return new MultiUserRoleSelectionActivityModule_Companion_ProvideUrlFactory(module, activityProvider);
  }

  public static String provideUrl(MultiUserRoleSelectionActivityModule.Companion instance,
      AppCompatActivity activity) {
    // Static, so callers holding the companion and an activity can get the value without building
    // this factory.
    return instance.provideUrl(activity);
  }
}
