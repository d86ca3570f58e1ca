/*
 * Creates RemoteCoursesDao from Retrofit on demand. The stored Provider is resolved inside get(),
 * and DaosModule's result is checked for null before it is returned.
 */
package com.dratelin.di;

import com.dratelin.data.daos.courses.RemoteCoursesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaosModule_ProvideRemoteCoursesDaoFactory implements Factory<RemoteCoursesDao> {
  private final Provider<Retrofit> retrofitProvider;

  public DaosModule_ProvideRemoteCoursesDaoFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteCoursesDao get() {
    // Each call asks the Provider again and then calls DaosModule, so this factory keeps no DAO
    // between calls.
    return provideRemoteCoursesDao(retrofitProvider.get());
  }

  public static DaosModule_ProvideRemoteCoursesDaoFactory create(Provider<Retrofit> retrofitProvider) {
    return new DaosModule_ProvideRemoteCoursesDaoFactory(retrofitProvider);
  }

  /**
   * Throws NullPointerException with the given message if DaosModule returns null.
   */
  public static RemoteCoursesDao provideRemoteCoursesDao(Retrofit retrofit) {
    return Preconditions.checkNotNull(
        DaosModule.INSTANCE.provideRemoteCoursesDao(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
