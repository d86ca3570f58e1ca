/*
 * Injects a MultipleChoiceFragment with a BaseQuestionTypeViewModel. create wraps the constructor
 * and the constructor stores the provider; each injectMembers call fetches a view model from it
 * and hands it to the shared base-fragment injector that performs the assignment. The fragment is
 * typed only against the base view model type here.
 */
package com.dratelin.assignments.solve.types.multiplechoicetype;

import com.dratelin.assignments.solve.types.BaseQuestionTypeFragment_MembersInjector;
import com.dratelin.assignments.solve.types.BaseQuestionTypeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultipleChoiceFragment_MembersInjector implements MembersInjector<MultipleChoiceFragment> {
  private final Provider<BaseQuestionTypeViewModel> viewModelProvider;

  public MultipleChoiceFragment_MembersInjector(
      Provider<BaseQuestionTypeViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MultipleChoiceFragment> create(
      Provider<BaseQuestionTypeViewModel> viewModelProvider) {
    return new MultipleChoiceFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MultipleChoiceFragment instance) {
    BaseQuestionTypeFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
  }
}
