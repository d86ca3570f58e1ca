/*
 * Supplies an EssayQuestionViewModel by calling provideViewModel on an
 * EssayQuestionModule.Companion instance, passing an AppCompatActivity and an
 * EssayQuestionViewModelFactory drawn from the two providers. The module instance is fixed at
 * construction, while the activity and factory are read fresh on every get(), and no result is
 * kept between calls.
 */
package com.dratelin.assignments.create.essay;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EssayQuestionModule_Companion_ProvideViewModelFactory implements Factory<EssayQuestionViewModel> {
  /**
   * This instance is needed because provideViewModel is called on the Companion object itself.
   */
  private final EssayQuestionModule.Companion module;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<EssayQuestionViewModelFactory> factoryProvider;

  public EssayQuestionModule_Companion_ProvideViewModelFactory(
      EssayQuestionModule.Companion module, Provider<AppCompatActivity> activityProvider,
      Provider<EssayQuestionViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EssayQuestionViewModel get() {
    return provideViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static EssayQuestionModule_Companion_ProvideViewModelFactory create(
      EssayQuestionModule.Companion module, Provider<AppCompatActivity> activityProvider,
      Provider<EssayQuestionViewModelFactory> factoryProvider) {
    return new EssayQuestionModule_Companion_ProvideViewModelFactory(module, activityProvider, factoryProvider);
  }

  public static EssayQuestionViewModel provideViewModel(EssayQuestionModule.Companion instance,
      AppCompatActivity activity, EssayQuestionViewModelFactory factory) {
    // A null from the module method becomes a NullPointerException with this message, so get()
    // never yields null.
    return Preconditions.checkNotNull(instance.provideViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
