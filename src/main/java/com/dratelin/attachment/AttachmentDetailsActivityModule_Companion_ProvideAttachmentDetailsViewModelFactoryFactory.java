/*
 * Supplies an AttachmentDetailsViewModelFactory to the dependency graph by delegating to the
 * companion module instance held in module. get() takes one value from each of the five stored
 * providers, in argument order. It passes them with the module to the static
 * provideAttachmentDetailsViewModelFactory, which calls the module and rejects a null result. The
 * factory it yields is the type that the companion view-model provider's factoryProvider hands on.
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

public final class AttachmentDetailsActivityModule_Companion_ProvideAttachmentDetailsViewModelFactoryFactory implements Factory<AttachmentDetailsViewModelFactory> {
  /**
   * Companion object whose provideAttachmentDetailsViewModelFactory does the construction; it is
   * kept so that every get() can call it again.
   */
  private final AttachmentDetailsActivityModule.Companion module;

  private final Provider<Application> applicationProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<AttachmentRepository> attachmentRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Storage> storageProvider;

  public AttachmentDetailsActivityModule_Companion_ProvideAttachmentDetailsViewModelFactoryFactory(
      AttachmentDetailsActivityModule.Companion module, Provider<Application> applicationProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Storage> storageProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.activityProvider = activityProvider;
    this.attachmentRepositoryProvider = attachmentRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public AttachmentDetailsViewModelFactory get() {
    // Nothing is kept between calls. Each get() asks all five providers again, left to right, and
    // asks the module again, so a provider that throws stops the ones after it from being called.
    return provideAttachmentDetailsViewModelFactory(module, applicationProvider.get(), activityProvider.get(), attachmentRepositoryProvider.get(), userRepositoryProvider.get(), storageProvider.get());
  }

  /**
   * Static creation path with the same effect as the constructor; it only stores the providers and
   * resolves none of them.
   */
  public static AttachmentDetailsActivityModule_Companion_ProvideAttachmentDetailsViewModelFactoryFactory create(
      AttachmentDetailsActivityModule.Companion module,
      Provider<Application> applicationProvider, Provider<AppCompatActivity> activityProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Storage> storageProvider) {
    return new AttachmentDetailsActivityModule_Companion_ProvideAttachmentDetailsViewModelFactoryFactory(module, applicationProvider, activityProvider, attachmentRepositoryProvider, userRepositoryProvider, storageProvider);
  }

  public static AttachmentDetailsViewModelFactory provideAttachmentDetailsViewModelFactory(
      AttachmentDetailsActivityModule.Companion instance, Application application,
      AppCompatActivity activity, AttachmentRepository attachmentRepository,
      UserRepository userRepository, Storage storage) {
    // checkNotNull turns a null from the module into a NullPointerException with this message, so
    // null never reaches whatever receives the factory.
    return Preconditions.checkNotNull(instance.provideAttachmentDetailsViewModelFactory(application, activity, attachmentRepository, userRepository, storage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
