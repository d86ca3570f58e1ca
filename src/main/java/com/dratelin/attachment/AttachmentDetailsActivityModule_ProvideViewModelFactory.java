/*
 * Supplies AttachmentDetailsViewModel by passing the activity and the view-model factory to the
 * static AttachmentDetailsActivityModule.provideViewModel; each get() repeats the module call, and
 * a null result raises NullPointerException.
 */
package com.dratelin.attachment;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttachmentDetailsActivityModule_ProvideViewModelFactory implements Factory<AttachmentDetailsViewModel> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<AttachmentDetailsViewModelFactory> factoryProvider;

  public AttachmentDetailsActivityModule_ProvideViewModelFactory(
      Provider<AppCompatActivity> activityProvider,
      Provider<AttachmentDetailsViewModelFactory> factoryProvider) {
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AttachmentDetailsViewModel get() {
    // Both providers are resolved on each call, activity first, so factoryProvider is asked again
    // every time this runs.
    return provideViewModel(activityProvider.get(), factoryProvider.get());
  }

  public static AttachmentDetailsActivityModule_ProvideViewModelFactory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<AttachmentDetailsViewModelFactory> factoryProvider) {
    return new AttachmentDetailsActivityModule_ProvideViewModelFactory(activityProvider, factoryProvider);
  }

  /**
   * Static entry point used by get() and open to any caller that holds both arguments directly.
   */
  public static AttachmentDetailsViewModel provideViewModel(AppCompatActivity activity,
      AttachmentDetailsViewModelFactory factory) {
    return Preconditions.checkNotNull(AttachmentDetailsActivityModule.provideViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
