/*
 * Supplies BaseQuestionTypeViewModel by passing a Fragment and a BaseQuestionTypeViewModelFactory
 * to provideViewModel on the BaseQuestionTypeFragmentModule.INSTANCE object. create wraps both
 * providers, and each get call fetches a fresh pair from them. Because the module is reached
 * through a static INSTANCE field, no module object is held or passed in. A null result from the
 * module fails with NullPointerException.
 */
package com.dratelin.assignments.solve.types;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseQuestionTypeFragmentModule_ProvideViewModelFactory implements Factory<BaseQuestionTypeViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<BaseQuestionTypeViewModelFactory> factoryProvider;

  public BaseQuestionTypeFragmentModule_ProvideViewModelFactory(
      Provider<Fragment> fragmentProvider,
      Provider<BaseQuestionTypeViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public BaseQuestionTypeViewModel get() {
    // Both providers are queried on every call; the Fragment comes first.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static BaseQuestionTypeFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<BaseQuestionTypeViewModelFactory> factoryProvider) {
    return new BaseQuestionTypeFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static BaseQuestionTypeViewModel provideViewModel(Fragment fragment,
      BaseQuestionTypeViewModelFactory factory) {
    // The call goes through the static INSTANCE field rather than a stored module, and
    // checkNotNull rejects a null view model.
    return Preconditions.checkNotNull(BaseQuestionTypeFragmentModule.INSTANCE.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
