/*
 * Supplies a StudentDiscussionAdapter from the static
 * StudentDiscussionsFragmentModule.provideDiscussionAdapter, without a module instance. Each get
 * passes a freshly resolved StudentDiscussionViewModel to it.
 */
package com.dratelin.discussionrooms.student;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudentDiscussionsFragmentModule_ProvideDiscussionAdapterFactory implements Factory<StudentDiscussionAdapter> {
  private final Provider<StudentDiscussionViewModel> viewModelProvider;

  public StudentDiscussionsFragmentModule_ProvideDiscussionAdapterFactory(
      Provider<StudentDiscussionViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public StudentDiscussionAdapter get() {
    return provideDiscussionAdapter(viewModelProvider.get());
  }

  public static StudentDiscussionsFragmentModule_ProvideDiscussionAdapterFactory create(
      Provider<StudentDiscussionViewModel> viewModelProvider) {
    return new StudentDiscussionsFragmentModule_ProvideDiscussionAdapterFactory(viewModelProvider);
  }

  public static StudentDiscussionAdapter provideDiscussionAdapter(
      StudentDiscussionViewModel viewModel) {
    // The static module method is called directly. A null adapter throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(StudentDiscussionsFragmentModule.provideDiscussionAdapter(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
