/*
 * Sets the injected fields of an existing AttendanceAttachmentBottomSheetFragment: first the dummy
 * string through BaseBottomSheetDialogFragment's injector, then the fragment's own viewModel.
 * Unlike the edit-attendance injector there is no android injector step, so this class holds only
 * two providers.
 */
package com.dratelin.attendance.advisor.attachmentbottomsheet;

import com.dratelin.core.fragments.BaseBottomSheetDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendanceAttachmentBottomSheetFragment_MembersInjector implements MembersInjector<AttendanceAttachmentBottomSheetFragment> {
  private final Provider<String> dummyProvider;

  private final Provider<AttendanceAttachmentViewModel> viewModelProvider;

  public AttendanceAttachmentBottomSheetFragment_MembersInjector(Provider<String> dummyProvider,
      Provider<AttendanceAttachmentViewModel> viewModelProvider) {
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AttendanceAttachmentBottomSheetFragment> create(
      Provider<String> dummyProvider,
      Provider<AttendanceAttachmentViewModel> viewModelProvider) {
    return new AttendanceAttachmentBottomSheetFragment_MembersInjector(dummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(AttendanceAttachmentBottomSheetFragment instance) {
    BaseBottomSheetDialogFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    // The view model is fetched from its provider at injection time, so whether it is a shared
    // instance depends on that provider's binding.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(AttendanceAttachmentBottomSheetFragment instance,
      AttendanceAttachmentViewModel viewModel) {
    // This is a direct field write from the same package, so viewModel needs at least package
    // visibility on the fragment.
    instance.viewModel = viewModel;
  }
}
