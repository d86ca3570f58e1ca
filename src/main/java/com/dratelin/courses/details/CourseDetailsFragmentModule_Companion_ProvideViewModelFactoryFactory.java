/*
 * Dagger factory that builds a CourseDetailsViewModelFactory from a Fragment, the courses,
 * attachment and VCR repositories, and Prefs. get takes one instance from each of the five
 * providers and passes them to the module companion's provideViewModelFactory. A null return is
 * rejected with a NullPointerException, so callers never receive null.
 */
package com.dratelin.courses.details;

import androidx.fragment.app.Fragment;

import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.attachment.AttachmentRepository;
import com.dratelin.data.repositories.courses.CoursesRepository;
import com.dratelin.data.repositories.vcr.VcrRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseDetailsFragmentModule_Companion_ProvideViewModelFactoryFactory implements Factory<CourseDetailsViewModelFactory> {
  /**
   * Companion instance whose provideViewModelFactory does the construction; it is kept so get can
   * call it.
   */
  private final CourseDetailsFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<CoursesRepository> coursesRepositoryProvider;

  private final Provider<AttachmentRepository> attachmentRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<VcrRepository> vcrRepositoryProvider;

  /**
   * Only the providers are stored here; nothing is fetched until get runs.
   */
  public CourseDetailsFragmentModule_Companion_ProvideViewModelFactoryFactory(
      CourseDetailsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<CoursesRepository> coursesRepositoryProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider, Provider<Prefs> prefsProvider,
      Provider<VcrRepository> vcrRepositoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.coursesRepositoryProvider = coursesRepositoryProvider;
    this.attachmentRepositoryProvider = attachmentRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.vcrRepositoryProvider = vcrRepositoryProvider;
  }

  @Override
  public CourseDetailsViewModelFactory get() {
    // Providers are read left to right before the companion runs, so an exception from any
    // provider means no factory is built.
    return provideViewModelFactory(module, fragmentProvider.get(), coursesRepositoryProvider.get(), attachmentRepositoryProvider.get(), prefsProvider.get(), vcrRepositoryProvider.get());
  }

  /**
   * Static creator that mirrors the constructor, so wiring code can build this factory without
   * calling new.
   */
  public static CourseDetailsFragmentModule_Companion_ProvideViewModelFactoryFactory create(
      CourseDetailsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<CoursesRepository> coursesRepositoryProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider, Provider<Prefs> prefsProvider,
      Provider<VcrRepository> vcrRepositoryProvider) {
    return new CourseDetailsFragmentModule_Companion_ProvideViewModelFactoryFactory(module, fragmentProvider, coursesRepositoryProvider, attachmentRepositoryProvider, prefsProvider, vcrRepositoryProvider);
  }

  public static CourseDetailsViewModelFactory provideViewModelFactory(
      CourseDetailsFragmentModule.Companion instance, Fragment fragment,
      CoursesRepository coursesRepository, AttachmentRepository attachmentRepository, Prefs prefs,
      VcrRepository vcrRepository) {
    // Fails with NullPointerException and the @Provides message when the companion returns null.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(fragment, coursesRepository, attachmentRepository, prefs, vcrRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
