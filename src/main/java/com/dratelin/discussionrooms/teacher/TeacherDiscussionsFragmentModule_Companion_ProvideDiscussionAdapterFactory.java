/*
 * Builds a TeacherDiscussionAdapter by passing the view model from viewModelProvider to
 * provideDiscussionAdapter on the module's Companion object. get() and the static
 * provideDiscussionAdapter share one path, so a caller that already holds a view model can skip
 * the provider.
 */
package com.dratelin.discussionrooms.teacher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeacherDiscussionsFragmentModule_Companion_ProvideDiscussionAdapterFactory implements Factory<TeacherDiscussionAdapter> {
  private final TeacherDiscussionsFragmentModule.Companion module;

  private final Provider<TeacherDiscussionViewModel> viewModelProvider;

  public TeacherDiscussionsFragmentModule_Companion_ProvideDiscussionAdapterFactory(
      TeacherDiscussionsFragmentModule.Companion module,
      Provider<TeacherDiscussionViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public TeacherDiscussionAdapter get() {
    // Calls viewModelProvider.get() on every invocation, so each adapter gets whatever that
    // provider returns at that moment.
    return provideDiscussionAdapter(module, viewModelProvider.get());
  }

  public static TeacherDiscussionsFragmentModule_Companion_ProvideDiscussionAdapterFactory create(
      TeacherDiscussionsFragmentModule.Companion module,
      Provider<TeacherDiscussionViewModel> viewModelProvider) {
    return new TeacherDiscussionsFragmentModule_Companion_ProvideDiscussionAdapterFactory(module, viewModelProvider);
  }

  public static TeacherDiscussionAdapter provideDiscussionAdapter(
      TeacherDiscussionsFragmentModule.Companion instance, TeacherDiscussionViewModel viewModel) {
    // A null from the module method ends in a NullPointerException carrying this message instead
    // of being returned.
    return Preconditions.checkNotNull(instance.provideDiscussionAdapter(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
