/*
 * Fills the injectable members of an AddVcrBottomSheetFragment. injectMembers takes a String from
 * dummyProvider and hands it to the base bottom-sheet injector, then takes a view model and writes
 * it straight into the fragment's viewModel field. Base-class members are set before the subclass
 * field, which keeps the supertype-first order of javax.inject.
 */
package com.calrolix.vcr.bottomsheet;

import com.dratelin.core.fragments.BaseBottomSheetDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddVcrBottomSheetFragment_MembersInjector implements MembersInjector<AddVcrBottomSheetFragment> {
  private final Provider<String> dummyProvider;

  private final Provider<AddVcrBottomSheetViewModel> viewModelProvider;

  public AddVcrBottomSheetFragment_MembersInjector(Provider<String> dummyProvider,
      Provider<AddVcrBottomSheetViewModel> viewModelProvider) {
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AddVcrBottomSheetFragment> create(Provider<String> dummyProvider,
      Provider<AddVcrBottomSheetViewModel> viewModelProvider) {
    return new AddVcrBottomSheetFragment_MembersInjector(dummyProvider, viewModelProvider);
  }

  // Each call asks both providers again, so a fragment injected twice gets whatever the providers
  // return at that moment.
  @Override
  public void injectMembers(AddVcrBottomSheetFragment instance) {
    BaseBottomSheetDialogFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  // This is a plain field write with no null check, so viewModel must stay non-private and visible
  // from this package.
  public static void injectViewModel(AddVcrBottomSheetFragment instance,
      AddVcrBottomSheetViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
