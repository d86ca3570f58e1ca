/*
 * Creates the TeacherDiscussionViewModel through the static
 * TeacherDiscussionsFragmentModule.provideViewModel, with no module instance. get() resolves the
 * Fragment and the DiscussionsViewModelFactory from their providers and hands both over.
 */
package com.dratelin.discussionrooms.teacher;

import androidx.fragment.app.Fragment;

import com.dratelin.discussionrooms.DiscussionsViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeacherDiscussionsFragmentModule_ProvideViewModelFactory implements Factory<TeacherDiscussionViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<DiscussionsViewModelFactory> factoryProvider;

  public TeacherDiscussionsFragmentModule_ProvideViewModelFactory(
      Provider<Fragment> fragmentProvider,
      Provider<DiscussionsViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public TeacherDiscussionViewModel get() {
    // Both providers are queried on each call, fragment first, and the result is whatever the
    // module method builds or looks up from those two.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static TeacherDiscussionsFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<DiscussionsViewModelFactory> factoryProvider) {
    return new TeacherDiscussionsFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static TeacherDiscussionViewModel provideViewModel(Fragment fragment,
      DiscussionsViewModelFactory factory) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(TeacherDiscussionsFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
