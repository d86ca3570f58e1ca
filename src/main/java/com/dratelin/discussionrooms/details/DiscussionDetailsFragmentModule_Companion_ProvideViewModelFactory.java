/*
 * Supplies a DiscussionDetailsViewModel to Dagger by calling provideViewModel on a held
 * DiscussionDetailsFragmentModule.Companion instance. On each get, it pulls a Fragment and a
 * DiscussionDetailsViewModelFactory from its two providers, passes them with the companion to the
 * static provideViewModel, and rejects a null result there.
 */
package com.dratelin.discussionrooms.details;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscussionDetailsFragmentModule_Companion_ProvideViewModelFactory implements Factory<DiscussionDetailsViewModel> {
  private final DiscussionDetailsFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<DiscussionDetailsViewModelFactory> factoryProvider;

  public DiscussionDetailsFragmentModule_Companion_ProvideViewModelFactory(
      DiscussionDetailsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<DiscussionDetailsViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public DiscussionDetailsViewModel get() {
    // Both providers are resolved on every call, so whether the Fragment and factory are shared or
    // fresh depends on how those providers behave, not on this class.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static DiscussionDetailsFragmentModule_Companion_ProvideViewModelFactory create(
      DiscussionDetailsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<DiscussionDetailsViewModelFactory> factoryProvider) {
    return new DiscussionDetailsFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static DiscussionDetailsViewModel provideViewModel(
      DiscussionDetailsFragmentModule.Companion instance, Fragment fragment,
      DiscussionDetailsViewModelFactory factory) {
    // If the companion method returns null, this throws NullPointerException with this message
    // instead of passing null on to the injection site.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
