/*
 * Supplies a SurveysRepository from a RemoteSurveysDao. get() resolves the DAO and hands it to the
 * static provideSurveysRepository, which forwards it to RepositoriesModule.INSTANCE and fails on
 * null. No result is kept, so any sharing of the repository depends on the provider and the
 * module.
 */
package com.dratelin.di;

import com.dratelin.data.daos.surveys.RemoteSurveysDao;
import com.dratelin.data.repositories.surveys.SurveysRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideSurveysRepositoryFactory implements Factory<SurveysRepository> {
  private final Provider<RemoteSurveysDao> remoteSurveysDaoProvider;

  public RepositoriesModule_ProvideSurveysRepositoryFactory(
      Provider<RemoteSurveysDao> remoteSurveysDaoProvider) {
    this.remoteSurveysDaoProvider = remoteSurveysDaoProvider;
  }

  @Override
  public SurveysRepository get() {
    // The provider is asked on each call, not once up front.
    return provideSurveysRepository(remoteSurveysDaoProvider.get());
  }

  public static RepositoriesModule_ProvideSurveysRepositoryFactory create(
      Provider<RemoteSurveysDao> remoteSurveysDaoProvider) {
    return new RepositoriesModule_ProvideSurveysRepositoryFactory(remoteSurveysDaoProvider);
  }

  /**
   * Accepts an already resolved DAO, so it can be invoked without building the factory.
   */
  public static SurveysRepository provideSurveysRepository(
      RemoteSurveysDao remoteSurveysDaoProvider) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(RepositoriesModule.INSTANCE.provideSurveysRepository(remoteSurveysDaoProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
