/*
 * Supplies a StudentDiscussionAdapter by calling provideDiscussionAdapter on a held
 * StudentDiscussionsFragmentModule.Companion instance. Each get resolves a
 * StudentDiscussionViewModel from its provider and passes it with the companion to the static
 * provideDiscussionAdapter, which rejects a null adapter.
 */
package com.dratelin.discussionrooms.student;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudentDiscussionsFragmentModule_Companion_ProvideDiscussionAdapterFactory implements Factory<StudentDiscussionAdapter> {
  private final StudentDiscussionsFragmentModule.Companion module;

  private final Provider<StudentDiscussionViewModel> viewModelProvider;

  public StudentDiscussionsFragmentModule_Companion_ProvideDiscussionAdapterFactory(
      StudentDiscussionsFragmentModule.Companion module, Provider<StudentDiscussionViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public StudentDiscussionAdapter get() {
    // The view model is fetched on every get. Two adapters built from this factory share a view
    // model only if the provider returns the same instance each time.
    return provideDiscussionAdapter(module, viewModelProvider.get());
  }

  public static StudentDiscussionsFragmentModule_Companion_ProvideDiscussionAdapterFactory create(
      StudentDiscussionsFragmentModule.Companion module, Provider<StudentDiscussionViewModel> viewModelProvider) {
    return new StudentDiscussionsFragmentModule_Companion_ProvideDiscussionAdapterFactory(module, viewModelProvider);
  }

  public static StudentDiscussionAdapter provideDiscussionAdapter(
      StudentDiscussionsFragmentModule.Companion instance, StudentDiscussionViewModel viewModel) {
    // If the companion returns a null adapter, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDiscussionAdapter(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
