/*
 * Builds an AddAttachmentViewModelFactory around an AttachmentRepository. get() asks the provider
 * for a repository and calls newInstance, which constructs a new factory on every call. Callers
 * that already hold a repository can call newInstance directly.
 */
package com.dratelin.attachment.add;

import com.dratelin.data.repositories.attachment.AttachmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAttachmentViewModelFactory_Factory implements Factory<AddAttachmentViewModelFactory> {
  private final Provider<AttachmentRepository> attachmentRepositoryProvider;

  public AddAttachmentViewModelFactory_Factory(
      Provider<AttachmentRepository> attachmentRepositoryProvider) {
    this.attachmentRepositoryProvider = attachmentRepositoryProvider;
  }

  @Override
  public AddAttachmentViewModelFactory get() {
    return newInstance(attachmentRepositoryProvider.get());
  }

  public static AddAttachmentViewModelFactory_Factory create(
      Provider<AttachmentRepository> attachmentRepositoryProvider) {
    return new AddAttachmentViewModelFactory_Factory(attachmentRepositoryProvider);
  }

  public static AddAttachmentViewModelFactory newInstance(AttachmentRepository attachmentRepository) {
    return new AddAttachmentViewModelFactory(attachmentRepository);
  }
}
