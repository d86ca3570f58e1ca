/*
 * Supplies Storage by passing the provided activity to the static
 * AttachmentDetailsActivityModule.provideStorage, with no module instance, and throws
 * NullPointerException when that returns null.
 */
package com.dratelin.attachment;

import androidx.appcompat.app.AppCompatActivity;

import com.dratelin.storage.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttachmentDetailsActivityModule_ProvideStorageFactory implements Factory<Storage> {
  private final Provider<AppCompatActivity> activityProvider;

  public AttachmentDetailsActivityModule_ProvideStorageFactory(
      Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Storage get() {
    // The activity is looked up on each call, and this class keeps no Storage between calls.
    return provideStorage(activityProvider.get());
  }

  public static AttachmentDetailsActivityModule_ProvideStorageFactory create(
      Provider<AppCompatActivity> activityProvider) {
    return new AttachmentDetailsActivityModule_ProvideStorageFactory(activityProvider);
  }

  public static Storage provideStorage(AppCompatActivity activity) {
    return Preconditions.checkNotNull(AttachmentDetailsActivityModule.provideStorage(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
