/*
 * Supplies the RemoteAssignmentsDao by resolving Retrofit from the stored provider and passing it
 * to DaosModule.INSTANCE.provideRemoteAssignmentsDao. It does this once per get() call, with
 * nothing cached in between.
 */
package com.dratelin.di;

import com.dratelin.data.daos.assignments.RemoteAssignmentsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaosModule_ProvideRemoteAssignmentsDaoFactory implements Factory<RemoteAssignmentsDao> {
  private final Provider<Retrofit> retrofitProvider;

  public DaosModule_ProvideRemoteAssignmentsDaoFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteAssignmentsDao get() {
    return provideRemoteAssignmentsDao(retrofitProvider.get());
  }

  public static DaosModule_ProvideRemoteAssignmentsDaoFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DaosModule_ProvideRemoteAssignmentsDaoFactory(retrofitProvider);
  }

  public static RemoteAssignmentsDao provideRemoteAssignmentsDao(Retrofit retrofit) {
    // A null result from the module is rejected with a NullPointerException carrying this message
    // instead of being returned.
    return Preconditions.checkNotNull(DaosModule.INSTANCE.provideRemoteAssignmentsDao(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
