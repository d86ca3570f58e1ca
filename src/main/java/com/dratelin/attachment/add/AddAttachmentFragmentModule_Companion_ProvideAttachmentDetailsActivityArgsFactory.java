/*
 * Supplies AddAttachmentFragmentArgs by calling provideAttachmentDetailsActivityArgs on a stored
 * AddAttachmentFragmentModule.Companion instance with the Fragment from activityProvider. get()
 * fetches a Fragment on every call and delegates to the static method, which callers can also use
 * directly with both arguments.
 */
package com.dratelin.attachment.add;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddAttachmentFragmentModule_Companion_ProvideAttachmentDetailsActivityArgsFactory implements Factory<AddAttachmentFragmentArgs> {
  private final AddAttachmentFragmentModule.Companion module;

  private final Provider<Fragment> activityProvider;

  public AddAttachmentFragmentModule_Companion_ProvideAttachmentDetailsActivityArgsFactory(
      AddAttachmentFragmentModule.Companion module, Provider<Fragment> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AddAttachmentFragmentArgs get() {
    return provideAttachmentDetailsActivityArgs(module, activityProvider.get());
  }

  public static AddAttachmentFragmentModule_Companion_ProvideAttachmentDetailsActivityArgsFactory create(
      AddAttachmentFragmentModule.Companion module, Provider<Fragment> activityProvider) {
    return new AddAttachmentFragmentModule_Companion_ProvideAttachmentDetailsActivityArgsFactory(module, activityProvider);
  }

  public static AddAttachmentFragmentArgs provideAttachmentDetailsActivityArgs(
      AddAttachmentFragmentModule.Companion instance, Fragment activity) {
    // A null result from the Companion method is rejected here with the quoted message, so get()
    // never returns null.
    return Preconditions.checkNotNull(instance.provideAttachmentDetailsActivityArgs(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
