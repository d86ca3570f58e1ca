/*
 * Fills the injectable members of a VCRConfirmBottomSheet in two steps. The String from
 * dummyProvider goes to the base bottom-sheet injector first. Then a VCRConfirmViewModel from
 * viewModelProvider is written into the sheet's viewModel field, which keeps supertype members
 * ahead of subtype members.
 */
package com.calrolix.vcr.confirmvcr;

import com.dratelin.core.fragments.BaseBottomSheetDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VCRConfirmBottomSheet_MembersInjector implements MembersInjector<VCRConfirmBottomSheet> {
  private final Provider<String> dummyProvider;

  private final Provider<VCRConfirmViewModel> viewModelProvider;

  public VCRConfirmBottomSheet_MembersInjector(Provider<String> dummyProvider,
      Provider<VCRConfirmViewModel> viewModelProvider) {
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<VCRConfirmBottomSheet> create(Provider<String> dummyProvider,
      Provider<VCRConfirmViewModel> viewModelProvider) {
    return new VCRConfirmBottomSheet_MembersInjector(dummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(VCRConfirmBottomSheet instance) {
    BaseBottomSheetDialogFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  // This is a plain field write with no null check, so viewModel must be non-private and visible
  // from this package.
  public static void injectViewModel(VCRConfirmBottomSheet instance,
      VCRConfirmViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
