/*
 * Fills an AddEducationBottomSheet's injectable members. One String goes in through
 * BaseBottomSheetDialogFragment's setDummy injector, a second String through
 * BaseBottomSheetValidationDialogFragment's setDummy6 injector, and the AddEducationViewModel
 * directly into the sheet's viewModel field. No DispatchingAndroidInjector is taken, unlike the
 * fragment injectors, and each value is read from its provider when injectMembers runs.
 */
package com.dratelin.profile.education.addEducation;

import com.dratelin.core.fragments.BaseBottomSheetDialogFragment_MembersInjector;
import com.dratelin.core.fragments.BaseBottomSheetValidationDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEducationBottomSheet_MembersInjector implements MembersInjector<AddEducationBottomSheet> {
  /**
   * Feeds setDummy. Both String providers have the same type, so swapping the first two
   * constructor arguments still compiles but sends each value to the other setter.
   */
  private final Provider<String> dummyProvider;

  /**
   * Feeds setDummy6 on the validation base class.
   */
  private final Provider<String> dummy2Provider;

  private final Provider<AddEducationViewModel> viewModelProvider;

  public AddEducationBottomSheet_MembersInjector(Provider<String> dummyProvider,
      Provider<String> dummy2Provider, Provider<AddEducationViewModel> viewModelProvider) {
    this.dummyProvider = dummyProvider;
    this.dummy2Provider = dummy2Provider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AddEducationBottomSheet> create(Provider<String> dummyProvider,
      Provider<String> dummy2Provider, Provider<AddEducationViewModel> viewModelProvider) {
    return new AddEducationBottomSheet_MembersInjector(dummyProvider, dummy2Provider, viewModelProvider);
  }

  @Override
  public void injectMembers(AddEducationBottomSheet instance) {
    BaseBottomSheetDialogFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseBottomSheetValidationDialogFragment_MembersInjector.injectSetDummy6(instance, dummy2Provider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(AddEducationBottomSheet instance,
      AddEducationViewModel viewModel) {
    // Direct assignment requires viewModel in AddEducationBottomSheet to be reachable from this
    // package, not private.
    instance.viewModel = viewModel;
  }
}
