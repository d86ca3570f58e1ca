/*
 * Follows the same adapter path as the Companion variant, but the module method is static, so no
 * module instance is stored. get() takes a view model from viewModelProvider and passes it to
 * TeacherDiscussionsFragmentModule.provideDiscussionAdapter.
 */
package com.dratelin.discussionrooms.teacher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeacherDiscussionsFragmentModule_ProvideDiscussionAdapterFactory implements Factory<TeacherDiscussionAdapter> {
  private final Provider<TeacherDiscussionViewModel> viewModelProvider;

  public TeacherDiscussionsFragmentModule_ProvideDiscussionAdapterFactory(
      Provider<TeacherDiscussionViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public TeacherDiscussionAdapter get() {
    // Resolves the view model again on every call.
    return provideDiscussionAdapter(viewModelProvider.get());
  }

  public static TeacherDiscussionsFragmentModule_ProvideDiscussionAdapterFactory create(
      Provider<TeacherDiscussionViewModel> viewModelProvider) {
    return new TeacherDiscussionsFragmentModule_ProvideDiscussionAdapterFactory(viewModelProvider);
  }

  public static TeacherDiscussionAdapter provideDiscussionAdapter(
      TeacherDiscussionViewModel viewModel) {
    // A null adapter from the module throws a NullPointerException with this message rather than
    // being returned.
    return Preconditions.checkNotNull(TeacherDiscussionsFragmentModule.provideDiscussionAdapter(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
