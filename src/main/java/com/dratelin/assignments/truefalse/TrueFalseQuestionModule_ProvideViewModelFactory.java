/*
 * Produces a TrueFalseQuestionViewModel by calling the static
 * TrueFalseQuestionModule.provideViewModel. It passes an activity and a
 * TrueFalseQuestionModelFactory, each read from its provider on every get call. Unlike the
 * companion-based factory, it holds no module instance.
 */
package com.dratelin.assignments.truefalse;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrueFalseQuestionModule_ProvideViewModelFactory implements Factory<TrueFalseQuestionViewModel> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<TrueFalseQuestionModelFactory> factoryProvider;

  public TrueFalseQuestionModule_ProvideViewModelFactory(Provider<AppCompatActivity> activityProvider,
      Provider<TrueFalseQuestionModelFactory> factoryProvider) {
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public TrueFalseQuestionViewModel get() {
    return provideViewModel(activityProvider.get(), factoryProvider.get());
  }

  public static TrueFalseQuestionModule_ProvideViewModelFactory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<TrueFalseQuestionModelFactory> factoryProvider) {
    return new TrueFalseQuestionModule_ProvideViewModelFactory(activityProvider, factoryProvider);
  }

  public static TrueFalseQuestionViewModel provideViewModel(AppCompatActivity activity,
      TrueFalseQuestionModelFactory factory) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // returns null, so get never hands out a null view model.
    return Preconditions.checkNotNull(TrueFalseQuestionModule.provideViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
