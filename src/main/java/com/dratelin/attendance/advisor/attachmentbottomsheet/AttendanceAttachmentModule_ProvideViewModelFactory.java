/*
 * Supplies an AttendanceAttachmentViewModel through the static
 * AttendanceAttachmentModule.provideViewModel, taking the Fragment and the
 * AttendanceAttachmentViewModelFactory from providers on each get(). It differs from the
 * companion-based variant only in calling the module statically, so it holds no module instance.
 */
package com.dratelin.attendance.advisor.attachmentbottomsheet;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttendanceAttachmentModule_ProvideViewModelFactory implements Factory<AttendanceAttachmentViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AttendanceAttachmentViewModelFactory> factoryProvider;

  public AttendanceAttachmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<AttendanceAttachmentViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AttendanceAttachmentViewModel get() {
    // Both dependencies are resolved before the call, so a failure in either provider propagates
    // out of get() and the module is never called.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static AttendanceAttachmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<AttendanceAttachmentViewModelFactory> factoryProvider) {
    return new AttendanceAttachmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static AttendanceAttachmentViewModel provideViewModel(Fragment fragment,
      AttendanceAttachmentViewModelFactory factory) {
    // A null from the module is rejected at once with the @Provides message.
    return Preconditions.checkNotNull(AttendanceAttachmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
