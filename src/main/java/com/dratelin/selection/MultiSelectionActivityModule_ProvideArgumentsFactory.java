/*
 * Dagger factory that supplies the Selectable array for the multi-selection screen by calling the
 * static MultiSelectionActivityModule.provideArguments with the activity taken from its provider.
 * It holds no module instance, and the array is returned without a null check.
 */
package com.dratelin.selection;

import androidx.appcompat.app.AppCompatActivity;

import com.dratelin.data.models.selection.Selectable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiSelectionActivityModule_ProvideArgumentsFactory implements Factory<Selectable[]> {
  private final Provider<AppCompatActivity> activityProvider;

  public MultiSelectionActivityModule_ProvideArgumentsFactory(
      Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Selectable[] get() {
    return provideArguments(activityProvider.get());
  }

  public static MultiSelectionActivityModule_ProvideArgumentsFactory create(
      Provider<AppCompatActivity> activityProvider) {
    return new MultiSelectionActivityModule_ProvideArgumentsFactory(activityProvider);
  }

  public static Selectable[] provideArguments(AppCompatActivity activity) {
    return MultiSelectionActivityModule.provideArguments(activity);
  }
}
