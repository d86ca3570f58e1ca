/*
 * Supplies the RemoteAssessmentsDao through DaosModule.INSTANCE.provideRemotAssessmentsDao, using
 * the Retrofit instance resolved from the stored provider. get() performs that lookup and
 * delegation anew on every call.
 */
package com.dratelin.di;

import com.dratelin.data.daos.asessments.RemoteAssessmentsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaosModule_ProvideRemotAssessmentsDaoFactory implements Factory<RemoteAssessmentsDao> {
  private final Provider<Retrofit> retrofitProvider;

  public DaosModule_ProvideRemotAssessmentsDaoFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteAssessmentsDao get() {
    return provideRemotAssessmentsDao(retrofitProvider.get());
  }

  public static DaosModule_ProvideRemotAssessmentsDaoFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DaosModule_ProvideRemotAssessmentsDaoFactory(retrofitProvider);
  }

  public static RemoteAssessmentsDao provideRemotAssessmentsDao(Retrofit retrofit) {
    // A null from provideRemotAssessmentsDao never reaches callers, because checkNotNull throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(DaosModule.INSTANCE.provideRemotAssessmentsDao(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
