/*
 * Builds a DigitalLibraryViewModelFactory for dependency injection by taking an Application, a
 * Fragment and three repositories from their providers and passing them to
 * DigitalLibraryFragmentModule.provideDigitalLibraryViewModelFactory. An instance keeps the five
 * providers and resolves them on each get() call. Callers that already hold the five objects can
 * use the static provide method and skip the providers. If the module method returns null, an
 * exception is thrown instead of passing null on.
 */
package com.dratelin.digitallibrary;

import android.app.Application;

import androidx.fragment.app.Fragment;

import com.dratelin.data.repositories.attachment.AttachmentRepository;
import com.dratelin.data.repositories.courses.CoursesRepository;
import com.dratelin.data.repositories.digitallibrary.DigitalLibraryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DigitalLibraryFragmentModule_ProvideDigitalLibraryViewModelFactoryFactory implements Factory<DigitalLibraryViewModelFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<DigitalLibraryRepository> digitalLibraryRepositoryProvider;

  private final Provider<AttachmentRepository> attachmentRepositoryProvider;

  private final Provider<CoursesRepository> coursesRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so building this object never creates the
   * repositories or the view-model factory; that happens in get().
   */
  public DigitalLibraryFragmentModule_ProvideDigitalLibraryViewModelFactoryFactory(
      Provider<Application> applicationProvider, Provider<Fragment> fragmentProvider,
      Provider<DigitalLibraryRepository> digitalLibraryRepositoryProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<CoursesRepository> coursesRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.fragmentProvider = fragmentProvider;
    this.digitalLibraryRepositoryProvider = digitalLibraryRepositoryProvider;
    this.attachmentRepositoryProvider = attachmentRepositoryProvider;
    this.coursesRepositoryProvider = coursesRepositoryProvider;
  }

  @Override
  public DigitalLibraryViewModelFactory get() {
    // Each call asks every provider again, left to right in argument order. Whether two calls
    // share the same repository or fragment depends on how those providers are scoped, not on this
    // class.
    return provideDigitalLibraryViewModelFactory(applicationProvider.get(), fragmentProvider.get(), digitalLibraryRepositoryProvider.get(), attachmentRepositoryProvider.get(), coursesRepositoryProvider.get());
  }

  public static DigitalLibraryFragmentModule_ProvideDigitalLibraryViewModelFactoryFactory create(
      Provider<Application> applicationProvider, Provider<Fragment> fragmentProvider,
      Provider<DigitalLibraryRepository> digitalLibraryRepositoryProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<CoursesRepository> coursesRepositoryProvider) {
    return new DigitalLibraryFragmentModule_ProvideDigitalLibraryViewModelFactoryFactory(applicationProvider, fragmentProvider, digitalLibraryRepositoryProvider, attachmentRepositoryProvider, coursesRepositoryProvider);
  }

  public static DigitalLibraryViewModelFactory provideDigitalLibraryViewModelFactory(
      Application application, Fragment fragment,
      DigitalLibraryRepository digitalLibraryRepository,
      AttachmentRepository attachmentRepository, CoursesRepository coursesRepository) {
    // Preconditions.checkNotNull throws a NullPointerException with the quoted message when the
    // module method returns null, so code that uses this factory never receives a null view-model
    // factory.
    return Preconditions.checkNotNull(DigitalLibraryFragmentModule.provideDigitalLibraryViewModelFactory(application, fragment, digitalLibraryRepository, attachmentRepository, coursesRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
