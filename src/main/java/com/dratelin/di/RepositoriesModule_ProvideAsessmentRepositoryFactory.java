/*
 * Builds an AssessmentsRepoistory for injection. It takes a RemoteAssessmentsDao from the stored
 * provider and passes it to RepositoriesModule.INSTANCE.provideAsessmentRepository.
 */
package com.dratelin.di;

import com.dratelin.data.daos.asessments.RemoteAssessmentsDao;
import com.dratelin.data.repositories.assessments.AssessmentsRepoistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideAsessmentRepositoryFactory implements Factory<AssessmentsRepoistory> {
  private final Provider<RemoteAssessmentsDao> remoteAsessmentsDaoProvider;

  public RepositoriesModule_ProvideAsessmentRepositoryFactory(
      Provider<RemoteAssessmentsDao> remoteAsessmentsDaoProvider) {
    this.remoteAsessmentsDaoProvider = remoteAsessmentsDaoProvider;
  }

  @Override
  public AssessmentsRepoistory get() {
    // Each call asks the provider again and runs the module method again. This factory keeps no
    // instance of its own, so any reuse depends on how the provider behaves.
    return provideAsessmentRepository(remoteAsessmentsDaoProvider.get());
  }

  public static RepositoriesModule_ProvideAsessmentRepositoryFactory create(
      Provider<RemoteAssessmentsDao> remoteAsessmentsDaoProvider) {
    return new RepositoriesModule_ProvideAsessmentRepositoryFactory(remoteAsessmentsDaoProvider);
  }

  public static AssessmentsRepoistory provideAsessmentRepository(
      RemoteAssessmentsDao remoteAsessmentsDao) {
    // A null from the module method becomes a NullPointerException here, carrying the message
    // below.
    return Preconditions.checkNotNull(
        RepositoriesModule.INSTANCE.provideAsessmentRepository(remoteAsessmentsDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
