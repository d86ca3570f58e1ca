/*
 * Fills the injectable members of an AddCountryCityBottomSheet under Dagger's MembersInjector
 * contract. The constructor or create keeps three providers, and injectMembers takes one value
 * from each. The two String values are passed to the static injectors of the base bottom-sheet
 * classes first, and the sheet's own viewModel field is set last, so base-class members are in
 * place before the subclass member.
 */
package com.dratelin.profile.personal.addcity;

import com.dratelin.core.fragments.BaseBottomSheetDialogFragment_MembersInjector;
import com.dratelin.core.fragments.BaseBottomSheetValidationDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCountryCityBottomSheet_MembersInjector implements MembersInjector<AddCountryCityBottomSheet> {
  private final Provider<String> dummyProvider;

  private final Provider<String> dummyProvider2;

  private final Provider<AddCountryCityViewModel> viewModelProvider;

  public AddCountryCityBottomSheet_MembersInjector(Provider<String> dummyProvider,
      Provider<String> dummyProvider2, Provider<AddCountryCityViewModel> viewModelProvider) {
    this.dummyProvider = dummyProvider;
    this.dummyProvider2 = dummyProvider2;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AddCountryCityBottomSheet> create(
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<AddCountryCityViewModel> viewModelProvider) {
    return new AddCountryCityBottomSheet_MembersInjector(dummyProvider, dummyProvider2, viewModelProvider);
  }

  @Override
  public void injectMembers(AddCountryCityBottomSheet instance) {
    // Whether each get() yields a shared or a new object is up to the provider supplied; an
    // exception here leaves viewModel unset.
    BaseBottomSheetDialogFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseBottomSheetValidationDialogFragment_MembersInjector.injectSetDummy6(instance, dummyProvider2.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Public and static, so the field can be set without an injector instance; the value is stored
   * as given, even null.
   */
  public static void injectViewModel(AddCountryCityBottomSheet instance,
      AddCountryCityViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
