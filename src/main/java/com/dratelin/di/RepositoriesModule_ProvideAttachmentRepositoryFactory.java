/*
 * Turns a RemoteAttachmentDao into an AttachmentRepository for injection. get() resolves the DAO
 * provider and delegates to the static provideAttachmentRepository, which calls
 * RepositoriesModule.INSTANCE.
 */
package com.dratelin.di;

import com.dratelin.data.daos.attachment.RemoteAttachmentDao;
import com.dratelin.data.repositories.attachment.AttachmentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideAttachmentRepositoryFactory implements Factory<AttachmentRepository> {
  /**
   * The constructor only stores this provider; it is resolved fresh inside each get() call.
   */
  private final Provider<RemoteAttachmentDao> attachmentDaoProvider;

  public RepositoriesModule_ProvideAttachmentRepositoryFactory(
      Provider<RemoteAttachmentDao> attachmentDaoProvider) {
    this.attachmentDaoProvider = attachmentDaoProvider;
  }

  @Override
  public AttachmentRepository get() {
    return provideAttachmentRepository(attachmentDaoProvider.get());
  }

  public static RepositoriesModule_ProvideAttachmentRepositoryFactory create(
      Provider<RemoteAttachmentDao> attachmentDaoProvider) {
    return new RepositoriesModule_ProvideAttachmentRepositoryFactory(attachmentDaoProvider);
  }

  public static AttachmentRepository provideAttachmentRepository(RemoteAttachmentDao attachmentDao) {
    // If the module returns null, a NullPointerException with the message below is thrown instead
    // of returning it.
    return Preconditions.checkNotNull(
        RepositoriesModule.INSTANCE.provideAttachmentRepository(attachmentDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
