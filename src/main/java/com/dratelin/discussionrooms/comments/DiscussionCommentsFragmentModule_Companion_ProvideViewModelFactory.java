/*
 * Supplies a DiscussionCommentsViewModel by passing a Fragment and a
 * DiscussionCommentsViewModelFactory, both taken from providers, to the provideViewModel instance
 * method of DiscussionCommentsFragmentModule.Companion. get() resolves both providers and hands
 * off to the static provideViewModel. That static method throws a NullPointerException with a
 * fixed message if the module returns null.
 */
package com.dratelin.discussionrooms.comments;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscussionCommentsFragmentModule_Companion_ProvideViewModelFactory implements Factory<DiscussionCommentsViewModel> {
  /**
   * Held because provideViewModel is an instance method on Companion, not a static one.
   */
  private final DiscussionCommentsFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<DiscussionCommentsViewModelFactory> factoryProvider;

  public DiscussionCommentsFragmentModule_Companion_ProvideViewModelFactory(
      DiscussionCommentsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<DiscussionCommentsViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public DiscussionCommentsViewModel get() {
    // Both providers are asked again on every call. Whether the same Fragment or factory comes
    // back depends on how those providers are scoped.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static DiscussionCommentsFragmentModule_Companion_ProvideViewModelFactory create(
      DiscussionCommentsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<DiscussionCommentsViewModelFactory> factoryProvider) {
    return new DiscussionCommentsFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static DiscussionCommentsViewModel provideViewModel(
      DiscussionCommentsFragmentModule.Companion instance, Fragment fragment,
      DiscussionCommentsViewModelFactory factory) {
    // A null from the module fails here, so the caller of get() never receives one.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
