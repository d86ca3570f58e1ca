/*
 * Injects a TrueFalseFragment the same way as the other question-type fragments: one
 * BaseQuestionTypeViewModel per injectMembers call, taken from the provider stored by the
 * constructor or create and written through the base fragment injector. It is separate from the
 * TrueFalseQuestionActivity injector, which uses its own view model type.
 */
package com.dratelin.assignments.solve.types.truefalsetype;

import com.dratelin.assignments.solve.types.BaseQuestionTypeFragment_MembersInjector;
import com.dratelin.assignments.solve.types.BaseQuestionTypeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrueFalseFragment_MembersInjector implements MembersInjector<TrueFalseFragment> {
  private final Provider<BaseQuestionTypeViewModel> viewModelProvider;

  public TrueFalseFragment_MembersInjector(Provider<BaseQuestionTypeViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TrueFalseFragment> create(
      Provider<BaseQuestionTypeViewModel> viewModelProvider) {
    return new TrueFalseFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(TrueFalseFragment instance) {
    BaseQuestionTypeFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
  }
}
