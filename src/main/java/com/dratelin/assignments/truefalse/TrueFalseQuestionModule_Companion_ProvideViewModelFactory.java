/*
 * Produces a TrueFalseQuestionViewModel by calling provideViewModel on a held
 * TrueFalseQuestionModule.Companion instance. On each get call it passes an AppCompatActivity and
 * a TrueFalseQuestionModelFactory taken from two providers. The static provideViewModel checks the
 * result, so a null from the companion method becomes a NullPointerException with a fixed message
 * instead of reaching the consumer.
 */
package com.dratelin.assignments.truefalse;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrueFalseQuestionModule_Companion_ProvideViewModelFactory implements Factory<TrueFalseQuestionViewModel> {
  /**
   * The companion object whose instance method does the real work; unlike the factory that calls
   * TrueFalseQuestionModule statically, this one needs an instance to call on.
   */
  private final TrueFalseQuestionModule.Companion module;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<TrueFalseQuestionModelFactory> factoryProvider;

  public TrueFalseQuestionModule_Companion_ProvideViewModelFactory(TrueFalseQuestionModule.Companion module,
      Provider<AppCompatActivity> activityProvider,
      Provider<TrueFalseQuestionModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public TrueFalseQuestionViewModel get() {
    return provideViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static TrueFalseQuestionModule_Companion_ProvideViewModelFactory create(TrueFalseQuestionModule.Companion module,
      Provider<AppCompatActivity> activityProvider,
      Provider<TrueFalseQuestionModelFactory> factoryProvider) {
    return new TrueFalseQuestionModule_Companion_ProvideViewModelFactory(module, activityProvider, factoryProvider);
  }

  public static TrueFalseQuestionViewModel provideViewModel(TrueFalseQuestionModule.Companion instance,
      AppCompatActivity activity, TrueFalseQuestionModelFactory factory) {
    return Preconditions.checkNotNull(instance.provideViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
