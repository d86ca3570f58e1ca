/*
 * Produces the MultipleQuestionViewModel for an AppCompatActivity by passing the activity and a
 * MultipleQuestionModelFactory to the module's Companion object. get() resolves both providers on
 * each call, and the static provideViewModel delegates to the Companion and rejects a null result.
 */
package com.dratelin.assignments.mcq;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MultipleQuestionModule_Companion_ProvideViewModelFactory implements Factory<MultipleQuestionViewModel> {
  private final MultipleQuestionModule.Companion module;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<MultipleQuestionModelFactory> factoryProvider;

  public MultipleQuestionModule_Companion_ProvideViewModelFactory(
      MultipleQuestionModule.Companion module, Provider<AppCompatActivity> activityProvider,
      Provider<MultipleQuestionModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MultipleQuestionViewModel get() {
    // The activity and factory are fetched fresh on every call; this class keeps no view model
    // between calls.
    return provideViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static MultipleQuestionModule_Companion_ProvideViewModelFactory create(
      MultipleQuestionModule.Companion module, Provider<AppCompatActivity> activityProvider,
      Provider<MultipleQuestionModelFactory> factoryProvider) {
    return new MultipleQuestionModule_Companion_ProvideViewModelFactory(module, activityProvider, factoryProvider);
  }

  public static MultipleQuestionViewModel provideViewModel(MultipleQuestionModule.Companion instance,
      AppCompatActivity activity, MultipleQuestionModelFactory factory) {
    // A null from the Companion fails here with a NullPointerException carrying this message, so
    // injection never stores a null view model.
    return Preconditions.checkNotNull(instance.provideViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
