/*
 * Supplies an AttendanceAttachmentViewModelFactory through the static
 * AttendanceAttachmentModule.provideViewModelFactory, using a Fragment and an AttendanceRepository
 * resolved on every get(). Its product has the type that the factoryProvider of
 * AttendanceAttachmentModule_ProvideViewModelFactory expects, so the two can form a two-step path
 * from fragment and repository to view model.
 */
package com.dratelin.attendance.advisor.attachmentbottomsheet;

import androidx.fragment.app.Fragment;

import com.dratelin.data.repositories.attendance.AttendanceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttendanceAttachmentModule_ProvideViewModelFactoryFactory implements Factory<AttendanceAttachmentViewModelFactory> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AttendanceRepository> attendanceRepositoryProvider;

  public AttendanceAttachmentModule_ProvideViewModelFactoryFactory(
      Provider<Fragment> fragmentProvider,
      Provider<AttendanceRepository> attendanceRepositoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
  }

  @Override
  public AttendanceAttachmentViewModelFactory get() {
    // The fragment provider runs before the repository provider, and an exception from either
    // stops the call before the module runs.
    return provideViewModelFactory(fragmentProvider.get(), attendanceRepositoryProvider.get());
  }

  public static AttendanceAttachmentModule_ProvideViewModelFactoryFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<AttendanceRepository> attendanceRepositoryProvider) {
    return new AttendanceAttachmentModule_ProvideViewModelFactoryFactory(fragmentProvider, attendanceRepositoryProvider);
  }

  public static AttendanceAttachmentViewModelFactory provideViewModelFactory(Fragment fragment,
      AttendanceRepository attendanceRepository) {
    // Fails fast with a NullPointerException if the module returns null.
    return Preconditions.checkNotNull(AttendanceAttachmentModule.provideViewModelFactory(fragment, attendanceRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
