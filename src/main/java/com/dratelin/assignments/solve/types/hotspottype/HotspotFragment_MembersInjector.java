/*
 * Gives a HotspotFragment its BaseQuestionTypeViewModel by reading the held provider in
 * injectMembers and passing the result to the base fragment injector's static injectViewModel.
 * Nothing is cached here, so each injection call asks the provider again; whether it returns the
 * same view model depends on that provider's binding.
 */
package com.dratelin.assignments.solve.types.hotspottype;

import com.dratelin.assignments.solve.types.BaseQuestionTypeFragment_MembersInjector;
import com.dratelin.assignments.solve.types.BaseQuestionTypeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotspotFragment_MembersInjector implements MembersInjector<HotspotFragment> {
  private final Provider<BaseQuestionTypeViewModel> viewModelProvider;

  public HotspotFragment_MembersInjector(Provider<BaseQuestionTypeViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<HotspotFragment> create(
      Provider<BaseQuestionTypeViewModel> viewModelProvider) {
    return new HotspotFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(HotspotFragment instance) {
    BaseQuestionTypeFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
  }
}
