/*
 * Sets the view model on a MatchingFragment. injectMembers takes one value from the provider fixed
 * at construction and leaves the field write to
 * BaseQuestionTypeFragment_MembersInjector.injectViewModel. The field is therefore assigned in one
 * place shared with the other question-type fragment injectors.
 */
package com.dratelin.assignments.solve.types.matchingtype;

import com.dratelin.assignments.solve.types.BaseQuestionTypeFragment_MembersInjector;
import com.dratelin.assignments.solve.types.BaseQuestionTypeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchingFragment_MembersInjector implements MembersInjector<MatchingFragment> {
  private final Provider<BaseQuestionTypeViewModel> viewModelProvider;

  public MatchingFragment_MembersInjector(Provider<BaseQuestionTypeViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MatchingFragment> create(
      Provider<BaseQuestionTypeViewModel> viewModelProvider) {
    return new MatchingFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MatchingFragment instance) {
    BaseQuestionTypeFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
  }
}
