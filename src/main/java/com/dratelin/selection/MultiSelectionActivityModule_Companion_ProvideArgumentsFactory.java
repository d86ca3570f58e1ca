/*
 * Dagger factory that supplies the Selectable array for the multi-selection screen by asking the
 * module's Companion to read it from the current AppCompatActivity. get fetches the activity from
 * its provider on every call and passes it on. Unlike the view model factories, the result is
 * returned without a null check, so a null array reaches the caller unchanged.
 */
package com.dratelin.selection;

import androidx.appcompat.app.AppCompatActivity;

import com.dratelin.data.models.selection.Selectable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiSelectionActivityModule_Companion_ProvideArgumentsFactory implements Factory<Selectable[]> {
  private final MultiSelectionActivityModule.Companion module;

  private final Provider<AppCompatActivity> activityProvider;

  public MultiSelectionActivityModule_Companion_ProvideArgumentsFactory(MultiSelectionActivityModule.Companion module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Selectable[] get() {
    return provideArguments(module, activityProvider.get());
  }

  public static MultiSelectionActivityModule_Companion_ProvideArgumentsFactory create(
      MultiSelectionActivityModule.Companion module, Provider<AppCompatActivity> activityProvider) {
    return new MultiSelectionActivityModule_Companion_ProvideArgumentsFactory(module, activityProvider);
  }

  public static Selectable[] provideArguments(MultiSelectionActivityModule.Companion instance, AppCompatActivity activity) {
    return instance.provideArguments(activity);
  }
}
