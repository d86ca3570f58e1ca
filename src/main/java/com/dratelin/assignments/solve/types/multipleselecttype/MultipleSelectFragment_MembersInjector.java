/*
 * Supplies a MultipleSelectFragment with its view model in one step: injectMembers calls get on
 * the stored provider and passes the result to
 * BaseQuestionTypeFragment_MembersInjector.injectViewModel. The provider must be non-null by the
 * time injectMembers runs, because the constructor stores it without any check.
 */
package com.dratelin.assignments.solve.types.multipleselecttype;

import com.dratelin.assignments.solve.types.BaseQuestionTypeFragment_MembersInjector;
import com.dratelin.assignments.solve.types.BaseQuestionTypeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultipleSelectFragment_MembersInjector implements MembersInjector<MultipleSelectFragment> {
  private final Provider<BaseQuestionTypeViewModel> viewModelProvider;

  public MultipleSelectFragment_MembersInjector(
      Provider<BaseQuestionTypeViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MultipleSelectFragment> create(
      Provider<BaseQuestionTypeViewModel> viewModelProvider) {
    return new MultipleSelectFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MultipleSelectFragment instance) {
    BaseQuestionTypeFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
  }
}
