/*
 * Supplies AddAttachmentFragmentArgs through the static
 * AddAttachmentFragmentModule.provideAttachmentDetailsActivityArgs and holds no module instance.
 * get() takes a fresh Fragment from activityProvider on every call.
 */
package com.dratelin.attachment.add;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddAttachmentFragmentModule_ProvideAttachmentDetailsActivityArgsFactory implements Factory<AddAttachmentFragmentArgs> {
  private final Provider<Fragment> activityProvider;

  public AddAttachmentFragmentModule_ProvideAttachmentDetailsActivityArgsFactory(
      Provider<Fragment> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AddAttachmentFragmentArgs get() {
    return provideAttachmentDetailsActivityArgs(activityProvider.get());
  }

  public static AddAttachmentFragmentModule_ProvideAttachmentDetailsActivityArgsFactory create(
      Provider<Fragment> activityProvider) {
    return new AddAttachmentFragmentModule_ProvideAttachmentDetailsActivityArgsFactory(activityProvider);
  }

  public static AddAttachmentFragmentArgs provideAttachmentDetailsActivityArgs(Fragment activity) {
    // The static module method's result is checked for null; a null fails with the quoted message
    // instead of being returned.
    return Preconditions.checkNotNull(AddAttachmentFragmentModule.provideAttachmentDetailsActivityArgs(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
