/*
 * Hands Dagger a RemoteSurveysDao made by DaosModule.INSTANCE from a Retrofit; create() wraps the
 * Retrofit provider, and each get() resolves it and goes through the null-checking static method.
 */
package com.dratelin.di;

import com.dratelin.data.daos.surveys.RemoteSurveysDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaosModule_ProvideRemoteSurveysDaoFactory implements Factory<RemoteSurveysDao> {
  /**
   * Kept unresolved so Retrofit is only requested when get() runs, not when create() or the
   * constructor builds this factory.
   */
  private final Provider<Retrofit> retrofitProvider;

  public DaosModule_ProvideRemoteSurveysDaoFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteSurveysDao get() {
    return provideRemoteSurveysDao(retrofitProvider.get());
  }

  public static DaosModule_ProvideRemoteSurveysDaoFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DaosModule_ProvideRemoteSurveysDaoFactory(retrofitProvider);
  }

  public static RemoteSurveysDao provideRemoteSurveysDao(Retrofit retrofit) {
    return Preconditions.checkNotNull(
        DaosModule.INSTANCE.provideRemoteSurveysDao(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
