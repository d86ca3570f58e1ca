/*
 * Supplies a QuestionsListViewModel through the static
 * QuestionListFragmentModule.provideViewModel, without holding any module instance. Each get()
 * draws a Fragment and a QuestionListModelFactory from their providers and passes them in. The
 * static create method is a shorthand for the constructor.
 */
package com.dratelin.teacher;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A creator is used to inject the product specified by a {@code @Provides}-annotated method.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestionListFragmentModule_ProvideViewModelFactory implements Factory<QuestionsListViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<QuestionListModelFactory> factoryProvider;

  public QuestionListFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<QuestionListModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public QuestionsListViewModel get() {
    // Providers are resolved at every call, so reuse of the Fragment or factory is decided by
    // those providers, not here.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static QuestionListFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<QuestionListModelFactory> factoryProvider) {
    return new QuestionListFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static QuestionsListViewModel provideViewModel(Fragment fragment,
      QuestionListModelFactory factory) {
    // A null result throws NullPointerException with this message instead of being handed to the
    // caller.
    return Preconditions.checkNotNull(QuestionListFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
