/*
 * Sets the viewModel field of a BaseQuestionTypeFragment, the only field this injector writes.
 * injectMembers fetches one view model from the provider on each call, and injectViewModel can
 * assign a given value directly.
 */
package com.dratelin.assignments.solve.types;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseQuestionTypeFragment_MembersInjector implements MembersInjector<BaseQuestionTypeFragment> {
  private final Provider<BaseQuestionTypeViewModel> viewModelProvider;

  public BaseQuestionTypeFragment_MembersInjector(
      Provider<BaseQuestionTypeViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BaseQuestionTypeFragment> create(
      Provider<BaseQuestionTypeViewModel> viewModelProvider) {
    return new BaseQuestionTypeFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(BaseQuestionTypeFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(BaseQuestionTypeFragment instance,
      BaseQuestionTypeViewModel viewModel) {
    // Direct assignment, so viewModel in BaseQuestionTypeFragment must be reachable from this
    // class, not private.
    instance.viewModel = viewModel;
  }
}
