/*
 * Produces the MultipleQuestionViewModel from the activity and a MultipleQuestionModelFactory
 * through the static provideViewModel on MultipleQuestionModule, with no module instance held.
 * get() resolves both providers on each call and delegates.
 */
package com.dratelin.assignments.mcq;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MultipleQuestionModule_ProvideViewModelFactory implements Factory<MultipleQuestionViewModel> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<MultipleQuestionModelFactory> factoryProvider;

  public MultipleQuestionModule_ProvideViewModelFactory(
      Provider<AppCompatActivity> activityProvider,
      Provider<MultipleQuestionModelFactory> factoryProvider) {
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MultipleQuestionViewModel get() {
    return provideViewModel(activityProvider.get(), factoryProvider.get());
  }

  public static MultipleQuestionModule_ProvideViewModelFactory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<MultipleQuestionModelFactory> factoryProvider) {
    return new MultipleQuestionModule_ProvideViewModelFactory(activityProvider, factoryProvider);
  }

  public static MultipleQuestionViewModel provideViewModel(AppCompatActivity activity,
      MultipleQuestionModelFactory factory) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of passing the null on.
    return Preconditions.checkNotNull(MultipleQuestionModule.provideViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
