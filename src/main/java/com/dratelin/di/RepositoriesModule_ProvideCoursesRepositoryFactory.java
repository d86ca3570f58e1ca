/*
 * Produces a CoursesRepository from a RemoteCoursesDao and Prefs. When get() runs, both providers
 * are resolved, DAO first, and passed to RepositoriesModule.INSTANCE.provideCoursesRepository. The
 * static method takes both objects directly.
 */
package com.dratelin.di;

import com.dratelin.data.daos.courses.RemoteCoursesDao;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.courses.CoursesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideCoursesRepositoryFactory implements Factory<CoursesRepository> {
  private final Provider<RemoteCoursesDao> remoteCoursesDaoProvider;

  /**
   * Prefs input, requested from its provider on each get(), right after the courses DAO.
   */
  private final Provider<Prefs> prefsProvider;

  public RepositoriesModule_ProvideCoursesRepositoryFactory(
      Provider<RemoteCoursesDao> remoteCoursesDaoProvider, Provider<Prefs> prefsProvider) {
    this.remoteCoursesDaoProvider = remoteCoursesDaoProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public CoursesRepository get() {
    // Argument order matches the module method: the DAO first, then Prefs.
    return provideCoursesRepository(remoteCoursesDaoProvider.get(), prefsProvider.get());
  }

  public static RepositoriesModule_ProvideCoursesRepositoryFactory create(
      Provider<RemoteCoursesDao> remoteCoursesDaoProvider, Provider<Prefs> prefsProvider) {
    return new RepositoriesModule_ProvideCoursesRepositoryFactory(remoteCoursesDaoProvider, prefsProvider);
  }

  public static CoursesRepository provideCoursesRepository(RemoteCoursesDao remoteCoursesDao,
      Prefs prefs) {
    // If the module returns null, a NullPointerException with this message is thrown rather than
    // returning it.
    return Preconditions.checkNotNull(
        RepositoriesModule.INSTANCE.provideCoursesRepository(remoteCoursesDao, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
