/*
 * Supplies a DiscussionCommentsViewModel through the static
 * DiscussionCommentsFragmentModule.provideViewModel, taking a Fragment and a
 * DiscussionCommentsViewModelFactory from providers. Unlike the Companion-based variant, it keeps
 * no module instance, because the target method is called statically.
 */
package com.dratelin.discussionrooms.comments;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscussionCommentsFragmentModule_ProvideViewModelFactory implements Factory<DiscussionCommentsViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<DiscussionCommentsViewModelFactory> factoryProvider;

  public DiscussionCommentsFragmentModule_ProvideViewModelFactory(
      Provider<Fragment> fragmentProvider,
      Provider<DiscussionCommentsViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public DiscussionCommentsViewModel get() {
    // Both providers are resolved on each get(), and no ViewModel is cached here.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static DiscussionCommentsFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<DiscussionCommentsViewModelFactory> factoryProvider) {
    return new DiscussionCommentsFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static DiscussionCommentsViewModel provideViewModel(Fragment fragment,
      DiscussionCommentsViewModelFactory factory) {
    // A null returned by the module method raises a NullPointerException with the fixed message
    // instead of being passed on.
    return Preconditions.checkNotNull(DiscussionCommentsFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
