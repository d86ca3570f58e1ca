/*
 * Supplies an AttachmentDetailsViewModelFactory through the static
 * provideAttachmentDetailsViewModelFactory of AttachmentDetailsActivityModule, so unlike the
 * companion variant it holds no module instance. get() resolves the application, activity,
 * attachment repository, user repository and storage providers in that order and forwards them.
 * The static helper calls the module and throws NullPointerException if the module returns null.
 */
package com.dratelin.attachment;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import com.dratelin.data.repositories.attachment.AttachmentRepository;
import com.dratelin.data.repositories.user.UserRepository;
import com.dratelin.storage.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttachmentDetailsActivityModule_ProvideAttachmentDetailsViewModelFactoryFactory implements Factory<AttachmentDetailsViewModelFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<AttachmentRepository> attachmentRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Storage input, the same type that the storage providers in this package produce.
   */
  private final Provider<Storage> storageProvider;

  public AttachmentDetailsActivityModule_ProvideAttachmentDetailsViewModelFactoryFactory(
      Provider<Application> applicationProvider, Provider<AppCompatActivity> activityProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Storage> storageProvider) {
    this.applicationProvider = applicationProvider;
    this.activityProvider = activityProvider;
    this.attachmentRepositoryProvider = attachmentRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public AttachmentDetailsViewModelFactory get() {
    // Every call resolves all five providers again and rebuilds through the module; if any
    // provider throws, the ones after it in the argument list are not called.
    return provideAttachmentDetailsViewModelFactory(applicationProvider.get(), activityProvider.get(), attachmentRepositoryProvider.get(), userRepositoryProvider.get(), storageProvider.get());
  }

  public static AttachmentDetailsActivityModule_ProvideAttachmentDetailsViewModelFactoryFactory create(
      Provider<Application> applicationProvider, Provider<AppCompatActivity> activityProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Storage> storageProvider) {
    return new AttachmentDetailsActivityModule_ProvideAttachmentDetailsViewModelFactoryFactory(applicationProvider, activityProvider, attachmentRepositoryProvider, userRepositoryProvider, storageProvider);
  }

  /**
   * Usable without a factory instance by any caller that already holds the five dependencies.
   */
  public static AttachmentDetailsViewModelFactory provideAttachmentDetailsViewModelFactory(
      Application application, AppCompatActivity activity,
      AttachmentRepository attachmentRepository, UserRepository userRepository, Storage storage) {
    // The module is reached statically here, which is why this class has no module field.
    return Preconditions.checkNotNull(AttachmentDetailsActivityModule.provideAttachmentDetailsViewModelFactory(application, activity, attachmentRepository, userRepository, storage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
