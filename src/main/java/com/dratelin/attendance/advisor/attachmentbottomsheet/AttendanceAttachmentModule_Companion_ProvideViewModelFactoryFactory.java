/*
 * Supplies an AttendanceAttachmentViewModelFactory by resolving a Fragment and an
 * AttendanceRepository and passing them to provideViewModelFactory on the held module companion.
 * Its output has exactly the type that the factoryProvider of
 * AttendanceAttachmentModule_Companion_ProvideViewModelFactory consumes, so the two can chain:
 * fragment and repository become a view-model factory here, and that factory plus the fragment
 * become the view model there.
 */
package com.dratelin.attendance.advisor.attachmentbottomsheet;

import androidx.fragment.app.Fragment;

import com.dratelin.data.repositories.attendance.AttendanceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttendanceAttachmentModule_Companion_ProvideViewModelFactoryFactory implements Factory<AttendanceAttachmentViewModelFactory> {
  private final AttendanceAttachmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<AttendanceRepository> attendanceRepositoryProvider;

  public AttendanceAttachmentModule_Companion_ProvideViewModelFactoryFactory(
      AttendanceAttachmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<AttendanceRepository> attendanceRepositoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
  }

  @Override
  public AttendanceAttachmentViewModelFactory get() {
    // The arguments are evaluated left to right, so the fragment provider runs before the
    // repository provider. The fragment is passed through untouched, so any use made of it happens
    // inside the module method.
    return provideViewModelFactory(module, fragmentProvider.get(), attendanceRepositoryProvider.get());
  }

  public static AttendanceAttachmentModule_Companion_ProvideViewModelFactoryFactory create(
      AttendanceAttachmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<AttendanceRepository> attendanceRepositoryProvider) {
    return new AttendanceAttachmentModule_Companion_ProvideViewModelFactoryFactory(module, fragmentProvider, attendanceRepositoryProvider);
  }

  public static AttendanceAttachmentViewModelFactory provideViewModelFactory(
      AttendanceAttachmentModule.Companion instance, Fragment fragment,
      AttendanceRepository attendanceRepository) {
    // A null from the module fails here with a NullPointerException instead of reaching the
    // view-model step as a null factory.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(fragment, attendanceRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
