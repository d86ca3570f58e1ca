/*
 * Supplies a DiscussionDetailsViewModel by calling the static
 * DiscussionDetailsFragmentModule.provideViewModel. It differs from the companion-based factory
 * only in that it holds no module instance. Each get resolves the Fragment and the
 * DiscussionDetailsViewModelFactory from its providers and returns the non-null result.
 */
package com.dratelin.discussionrooms.details;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscussionDetailsFragmentModule_ProvideViewModelFactory implements Factory<DiscussionDetailsViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<DiscussionDetailsViewModelFactory> factoryProvider;

  public DiscussionDetailsFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<DiscussionDetailsViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public DiscussionDetailsViewModel get() {
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static DiscussionDetailsFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<DiscussionDetailsViewModelFactory> factoryProvider) {
    return new DiscussionDetailsFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static DiscussionDetailsViewModel provideViewModel(Fragment fragment,
      DiscussionDetailsViewModelFactory factory) {
    // This calls the module's static method directly, so no module object is needed. A null return
    // throws NullPointerException with the given message.
    return Preconditions.checkNotNull(DiscussionDetailsFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
