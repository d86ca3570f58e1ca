/*
 * Supplies a String for injection by calling the module's static provideUrl with the activity from
 * its provider. It does the same work as the companion-based variant but needs no module instance.
 */
package com.dratelin.selection.userrole;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiUserRoleSelectionActivityModule_ProvideUrlFactory implements Factory<String> {
  private final Provider<AppCompatActivity> activityProvider;

  public MultiUserRoleSelectionActivityModule_ProvideUrlFactory(
      Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideUrl(activityProvider.get());
  }

  public static MultiUserRoleSelectionActivityModule_ProvideUrlFactory create(
      Provider<AppCompatActivity> activityProvider) {
    return new MultiUserRoleSelectionActivityModule_ProvideUrlFactory(activityProvider);
  }

  /**
   * A null result passes through unchecked.
   */
  public static String provideUrl(AppCompatActivity activity) {
    return MultiUserRoleSelectionActivityModule.provideUrl(activity);
  }
}
