/*
 * Injects a FillBlankFragment's view model. The provider given to create or the constructor is
 * asked for a BaseQuestionTypeViewModel on each injectMembers call. The value goes to
 * BaseQuestionTypeFragment_MembersInjector.injectViewModel, which does the assignment for each of
 * these question-type fragments.
 */
package com.dratelin.assignments.solve.types.fillblanktype;

import com.dratelin.assignments.solve.types.BaseQuestionTypeFragment_MembersInjector;
import com.dratelin.assignments.solve.types.BaseQuestionTypeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FillBlankFragment_MembersInjector implements MembersInjector<FillBlankFragment> {
  private final Provider<BaseQuestionTypeViewModel> viewModelProvider;

  public FillBlankFragment_MembersInjector(Provider<BaseQuestionTypeViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FillBlankFragment> create(
      Provider<BaseQuestionTypeViewModel> viewModelProvider) {
    return new FillBlankFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FillBlankFragment instance) {
    BaseQuestionTypeFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
  }
}
