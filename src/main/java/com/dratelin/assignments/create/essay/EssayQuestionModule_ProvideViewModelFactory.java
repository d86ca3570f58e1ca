/*
 * Supplies an EssayQuestionViewModel through the static EssayQuestionModule.provideViewModel and
 * needs no module instance. Each get() reads the activity and factory providers and runs the
 * module method again.
 */
package com.dratelin.assignments.create.essay;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EssayQuestionModule_ProvideViewModelFactory implements Factory<EssayQuestionViewModel> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<EssayQuestionViewModelFactory> factoryProvider;

  public EssayQuestionModule_ProvideViewModelFactory(Provider<AppCompatActivity> activityProvider,
      Provider<EssayQuestionViewModelFactory> factoryProvider) {
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EssayQuestionViewModel get() {
    return provideViewModel(activityProvider.get(), factoryProvider.get());
  }

  /**
   * Only stores the two providers; nothing is resolved until get() is called.
   */
  public static EssayQuestionModule_ProvideViewModelFactory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<EssayQuestionViewModelFactory> factoryProvider) {
    return new EssayQuestionModule_ProvideViewModelFactory(activityProvider, factoryProvider);
  }

  public static EssayQuestionViewModel provideViewModel(AppCompatActivity activity,
      EssayQuestionViewModelFactory factory) {
    // A null result is rejected with a NullPointerException carrying this message rather than
    // handed to the requester.
    return Preconditions.checkNotNull(EssayQuestionModule.provideViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
