/*
 * Provides AddDiscussionFragmentArgs to Dagger through the static
 * AddDiscussionFragmentModule.provideAddDiscussionFragmentArgs, using the Fragment supplied by its
 * provider.
 */
package com.dratelin.discussionrooms.addroom;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddDiscussionFragmentModule_ProvideAddDiscussionFragmentArgsFactory implements Factory<AddDiscussionFragmentArgs> {
  private final Provider<Fragment> fragmentProvider;

  public AddDiscussionFragmentModule_ProvideAddDiscussionFragmentArgsFactory(
      Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AddDiscussionFragmentArgs get() {
    // The Fragment is looked up only when args are requested, not when this factory is built.
    return provideAddDiscussionFragmentArgs(fragmentProvider.get());
  }

  public static AddDiscussionFragmentModule_ProvideAddDiscussionFragmentArgsFactory create(
      Provider<Fragment> fragmentProvider) {
    return new AddDiscussionFragmentModule_ProvideAddDiscussionFragmentArgsFactory(fragmentProvider);
  }

  public static AddDiscussionFragmentArgs provideAddDiscussionFragmentArgs(Fragment fragment) {
    // No module instance is needed because the call is static; a null return becomes a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(AddDiscussionFragmentModule.provideAddDiscussionFragmentArgs(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
