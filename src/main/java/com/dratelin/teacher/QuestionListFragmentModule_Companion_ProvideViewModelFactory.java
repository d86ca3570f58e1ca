/*
 * Supplies a QuestionsListViewModel by calling provideViewModel on a
 * QuestionListFragmentModule.Companion instance. It passes a Fragment and a
 * QuestionListModelFactory drawn from providers. get() fetches both dependencies from their
 * providers on each call and hands them to the static provideViewModel, which rejects a null
 * result. The static create method is a shorthand for the constructor.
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
public final class QuestionListFragmentModule_Companion_ProvideViewModelFactory implements Factory<QuestionsListViewModel> {
  // Companion instance whose provideViewModel builds the view model; it is kept so every get() can
  // call it.
  private final QuestionListFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<QuestionListModelFactory> factoryProvider;

  public QuestionListFragmentModule_Companion_ProvideViewModelFactory(
      QuestionListFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<QuestionListModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public QuestionsListViewModel get() {
    // Both providers are asked again on each call, so whether the same Fragment or factory comes
    // back is up to them, not to this class.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static QuestionListFragmentModule_Companion_ProvideViewModelFactory create(
      QuestionListFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<QuestionListModelFactory> factoryProvider) {
    return new QuestionListFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static QuestionsListViewModel provideViewModel(QuestionListFragmentModule.Companion instance,
      Fragment fragment, QuestionListModelFactory factory) {
    // A null from the module throws NullPointerException with this message, so null never reaches
    // the injected field.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
