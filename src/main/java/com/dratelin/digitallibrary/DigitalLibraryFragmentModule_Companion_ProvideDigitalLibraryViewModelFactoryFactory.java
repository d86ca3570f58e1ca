/*
 * Supplies a DigitalLibraryViewModelFactory for injection by combining five dependencies
 * (Application, Fragment and three repositories) with a DigitalLibraryFragmentModule.Companion
 * instance. Each get() resolves every provider and calls the companion's
 * provideDigitalLibraryViewModelFactory, throwing a NullPointerException if it returns null. The
 * companion is held as an object, not reached through a static field, because the provide method
 * is called on that instance.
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

public final class DigitalLibraryFragmentModule_Companion_ProvideDigitalLibraryViewModelFactoryFactory implements Factory<DigitalLibraryViewModelFactory> {
  /**
   * Fixed at construction and reused by every get(); unlike the dependencies, it is not a
   * Provider.
   */
  private final DigitalLibraryFragmentModule.Companion module;

  private final Provider<Application> applicationProvider;

  /**
   * The Fragment comes from a provider, so each get() uses whatever Fragment that binding supplies
   * at call time.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<DigitalLibraryRepository> digitalLibraryRepositoryProvider;

  private final Provider<AttachmentRepository> attachmentRepositoryProvider;

  private final Provider<CoursesRepository> coursesRepositoryProvider;

  public DigitalLibraryFragmentModule_Companion_ProvideDigitalLibraryViewModelFactoryFactory(
      DigitalLibraryFragmentModule.Companion module, Provider<Application> applicationProvider,
      Provider<Fragment> fragmentProvider,
      Provider<DigitalLibraryRepository> digitalLibraryRepositoryProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<CoursesRepository> coursesRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.fragmentProvider = fragmentProvider;
    this.digitalLibraryRepositoryProvider = digitalLibraryRepositoryProvider;
    this.attachmentRepositoryProvider = attachmentRepositoryProvider;
    this.coursesRepositoryProvider = coursesRepositoryProvider;
  }

  @Override
  public DigitalLibraryViewModelFactory get() {
    // Arguments are resolved in declaration order, Application first and CoursesRepository last;
    // if one provider throws, the later ones are not called.
    return provideDigitalLibraryViewModelFactory(module, applicationProvider.get(), fragmentProvider.get(), digitalLibraryRepositoryProvider.get(), attachmentRepositoryProvider.get(), coursesRepositoryProvider.get());
  }

  public static DigitalLibraryFragmentModule_Companion_ProvideDigitalLibraryViewModelFactoryFactory create(
      DigitalLibraryFragmentModule.Companion module, Provider<Application> applicationProvider,
      Provider<Fragment> fragmentProvider,
      Provider<DigitalLibraryRepository> digitalLibraryRepositoryProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<CoursesRepository> coursesRepositoryProvider) {
    return new DigitalLibraryFragmentModule_Companion_ProvideDigitalLibraryViewModelFactoryFactory(module, applicationProvider, fragmentProvider, digitalLibraryRepositoryProvider, attachmentRepositoryProvider, coursesRepositoryProvider);
  }

  /**
   * Takes the companion as an explicit parameter, so code that holds all the pieces can build the
   * factory without providers. The null check turns a null result into a NullPointerException with
   * the message shown.
   */
  public static DigitalLibraryViewModelFactory provideDigitalLibraryViewModelFactory(
      DigitalLibraryFragmentModule.Companion instance, Application application, Fragment fragment,
      DigitalLibraryRepository digitalLibraryRepository,
      AttachmentRepository attachmentRepository, CoursesRepository coursesRepository) {
    return Preconditions.checkNotNull(instance.provideDigitalLibraryViewModelFactory(application, fragment, digitalLibraryRepository, attachmentRepository, coursesRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
