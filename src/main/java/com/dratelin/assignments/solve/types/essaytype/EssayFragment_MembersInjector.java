/*
 * Supplies an EssayFragment with its view model. injectMembers pulls one BaseQuestionTypeViewModel
 * from the held provider and hands it to the shared base-fragment injector, which sets the field.
 * The provider is fixed at construction, so create and the constructor lead to the same injector.
 */
package com.dratelin.assignments.solve.types.essaytype;

import com.dratelin.assignments.solve.types.BaseQuestionTypeFragment_MembersInjector;
import com.dratelin.assignments.solve.types.BaseQuestionTypeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EssayFragment_MembersInjector implements MembersInjector<EssayFragment> {
  private final Provider<BaseQuestionTypeViewModel> viewModelProvider;

  public EssayFragment_MembersInjector(Provider<BaseQuestionTypeViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<EssayFragment> create(
      Provider<BaseQuestionTypeViewModel> viewModelProvider) {
    return new EssayFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(EssayFragment instance) {
    BaseQuestionTypeFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
  }
}
