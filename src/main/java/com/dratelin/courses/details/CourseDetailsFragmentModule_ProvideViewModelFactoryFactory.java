/*
 * Dagger factory that builds a CourseDetailsViewModelFactory through the static
 * CourseDetailsFragmentModule.provideViewModelFactory, without holding a module instance. The five
 * providers are stored at construction and read only inside get, one instance each. They are
 * passed in the order fragment, courses repository, attachment repository, Prefs, VCR repository.
 * The static method adds a not-null check, so a null module result surfaces as a
 * NullPointerException.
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

public final class CourseDetailsFragmentModule_ProvideViewModelFactoryFactory implements Factory<CourseDetailsViewModelFactory> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<CoursesRepository> coursesRepositoryProvider;

  private final Provider<AttachmentRepository> attachmentRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<VcrRepository> vcrRepositoryProvider;

  public CourseDetailsFragmentModule_ProvideViewModelFactoryFactory(
      Provider<Fragment> fragmentProvider, Provider<CoursesRepository> coursesRepositoryProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider, Provider<Prefs> prefsProvider,
      Provider<VcrRepository> vcrRepositoryProvider) {
    // Holding providers rather than values defers creating the repositories and Prefs until a
    // factory is requested.
    this.fragmentProvider = fragmentProvider;
    this.coursesRepositoryProvider = coursesRepositoryProvider;
    this.attachmentRepositoryProvider = attachmentRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.vcrRepositoryProvider = vcrRepositoryProvider;
  }

  @Override
  public CourseDetailsViewModelFactory get() {
    // The argument order must match the module method's parameters; provider calls run left to
    // right.
    return provideViewModelFactory(fragmentProvider.get(), coursesRepositoryProvider.get(), attachmentRepositoryProvider.get(), prefsProvider.get(), vcrRepositoryProvider.get());
  }

  public static CourseDetailsFragmentModule_ProvideViewModelFactoryFactory create(
      Provider<Fragment> fragmentProvider, Provider<CoursesRepository> coursesRepositoryProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider, Provider<Prefs> prefsProvider,
      Provider<VcrRepository> vcrRepositoryProvider) {
    return new CourseDetailsFragmentModule_ProvideViewModelFactoryFactory(fragmentProvider, coursesRepositoryProvider, attachmentRepositoryProvider, prefsProvider, vcrRepositoryProvider);
  }

  public static CourseDetailsViewModelFactory provideViewModelFactory(Fragment fragment,
      CoursesRepository coursesRepository, AttachmentRepository attachmentRepository, Prefs prefs,
      VcrRepository vcrRepository) {
    // A null from the module is turned into a NullPointerException carrying the @Provides message.
    return Preconditions.checkNotNull(CourseDetailsFragmentModule.provideViewModelFactory(fragment, coursesRepository, attachmentRepository, prefs, vcrRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
