/*
 * Produces an AssignmentsRepository from two dependencies, a RemoteAssignmentsDao and a
 * LocalLastQuestionDao. When get() runs, each is taken from its own provider and passed to
 * RepositoriesModule.INSTANCE. The static provideAssignmentsRepository takes both objects
 * directly, for callers that already hold them.
 */
package com.dratelin.di;

import com.dratelin.data.daos.assignments.LocalLastQuestionDao;
import com.dratelin.data.daos.assignments.RemoteAssignmentsDao;
import com.dratelin.data.repositories.assignments.AssignmentsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideAssignmentsRepositoryFactory implements Factory<AssignmentsRepository> {
  private final Provider<RemoteAssignmentsDao> remoteAssignmentsDaoProvider;

  /**
   * Second dependency, resolved after the remote DAO in get(). Both providers are asked again on
   * every call, because nothing is cached here.
   */
  private final Provider<LocalLastQuestionDao> localLastQuestionDaoProvider;

  public RepositoriesModule_ProvideAssignmentsRepositoryFactory(
      Provider<RemoteAssignmentsDao> remoteAssignmentsDaoProvider,
      Provider<LocalLastQuestionDao> localLastQuestionDaoProvider) {
    this.remoteAssignmentsDaoProvider = remoteAssignmentsDaoProvider;
    this.localLastQuestionDaoProvider = localLastQuestionDaoProvider;
  }

  @Override
  public AssignmentsRepository get() {
    // The remote DAO's provider is called before the local one, so any work done by their get()
    // methods happens in that order.
    return provideAssignmentsRepository(remoteAssignmentsDaoProvider.get(), localLastQuestionDaoProvider.get());
  }

  public static RepositoriesModule_ProvideAssignmentsRepositoryFactory create(
      Provider<RemoteAssignmentsDao> remoteAssignmentsDaoProvider,
      Provider<LocalLastQuestionDao> localLastQuestionDaoProvider) {
    return new RepositoriesModule_ProvideAssignmentsRepositoryFactory(remoteAssignmentsDaoProvider, localLastQuestionDaoProvider);
  }

  public static AssignmentsRepository provideAssignmentsRepository(
      RemoteAssignmentsDao remoteAssignmentsDao, LocalLastQuestionDao localLastQuestionDao) {
    // Fails with a NullPointerException carrying this message if the module returns null for
    // either combination of inputs.
    return Preconditions.checkNotNull(
        RepositoriesModule.INSTANCE.provideAssignmentsRepository(remoteAssignmentsDao, localLastQuestionDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
