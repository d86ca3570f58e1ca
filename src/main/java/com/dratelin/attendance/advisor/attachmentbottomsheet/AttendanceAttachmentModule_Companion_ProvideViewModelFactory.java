/*
 * Supplies an AttendanceAttachmentViewModel by resolving a Fragment and an
 * AttendanceAttachmentViewModelFactory, then calling provideViewModel on the held module
 * companion. The companion instance is stored once at construction and reused for every get(),
 * while the fragment and factory are resolved anew on each call. The static provideViewModel does
 * the null check, so callers using it without an instance of this class get the same guarantee.
 */
package com.dratelin.attendance.advisor.attachmentbottomsheet;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttendanceAttachmentModule_Companion_ProvideViewModelFactory implements Factory<AttendanceAttachmentViewModel> {
  /**
   * This is the companion object whose provideViewModel builds the result; this class adds no
   * logic beyond resolving arguments and checking for null.
   */
  private final AttendanceAttachmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<AttendanceAttachmentViewModelFactory> factoryProvider;

  public AttendanceAttachmentModule_Companion_ProvideViewModelFactory(
      AttendanceAttachmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<AttendanceAttachmentViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AttendanceAttachmentViewModel get() {
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static AttendanceAttachmentModule_Companion_ProvideViewModelFactory create(
      AttendanceAttachmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<AttendanceAttachmentViewModelFactory> factoryProvider) {
    return new AttendanceAttachmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static AttendanceAttachmentViewModel provideViewModel(
      AttendanceAttachmentModule.Companion instance, Fragment fragment,
      AttendanceAttachmentViewModelFactory factory) {
    // checkNotNull turns a null from the module into an immediate NullPointerException that names
    // the @Provides contract, rather than passing null to whatever consumes this binding.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
