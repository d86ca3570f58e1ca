/*
 * Supplies Storage built for the current AppCompatActivity by delegating to the companion module,
 * repeating the module call on every get() and rejecting a null result.
 */
package com.dratelin.attachment;

import androidx.appcompat.app.AppCompatActivity;

import com.dratelin.storage.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttachmentDetailsActivityModule_Companion_ProvideStorageFactory implements Factory<Storage> {
  private final AttachmentDetailsActivityModule.Companion module;

  private final Provider<AppCompatActivity> activityProvider;

  public AttachmentDetailsActivityModule_Companion_ProvideStorageFactory(
      AttachmentDetailsActivityModule.Companion module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Storage get() {
    // The activity is resolved at call time, so the Storage is built for whatever the activity
    // provider returns at that moment.
    return provideStorage(module, activityProvider.get());
  }

  public static AttachmentDetailsActivityModule_Companion_ProvideStorageFactory create(
      AttachmentDetailsActivityModule.Companion module,
      Provider<AppCompatActivity> activityProvider) {
    return new AttachmentDetailsActivityModule_Companion_ProvideStorageFactory(module, activityProvider);
  }

  public static Storage provideStorage(AttachmentDetailsActivityModule.Companion instance,
      AppCompatActivity activity) {
    // A null Storage from the module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideStorage(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
