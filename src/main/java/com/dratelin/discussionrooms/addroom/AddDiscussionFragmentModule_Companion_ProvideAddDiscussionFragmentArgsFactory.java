/*
 * Provides AddDiscussionFragmentArgs to Dagger by asking the module's Companion object to derive
 * them from the current Fragment. That Fragment comes from a provider at call time.
 */
package com.dratelin.discussionrooms.addroom;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddDiscussionFragmentModule_Companion_ProvideAddDiscussionFragmentArgsFactory implements Factory<AddDiscussionFragmentArgs> {
  /**
   * Kept because provideAddDiscussionFragmentArgs is an instance method on the Companion rather
   * than a static method.
   */
  private final AddDiscussionFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  public AddDiscussionFragmentModule_Companion_ProvideAddDiscussionFragmentArgsFactory(
      AddDiscussionFragmentModule.Companion module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AddDiscussionFragmentArgs get() {
    // The Fragment is requested only when args are asked for, not when this factory is created.
    return provideAddDiscussionFragmentArgs(module, fragmentProvider.get());
  }

  public static AddDiscussionFragmentModule_Companion_ProvideAddDiscussionFragmentArgsFactory create(
      AddDiscussionFragmentModule.Companion module, Provider<Fragment> fragmentProvider) {
    return new AddDiscussionFragmentModule_Companion_ProvideAddDiscussionFragmentArgsFactory(module, fragmentProvider);
  }

  public static AddDiscussionFragmentArgs provideAddDiscussionFragmentArgs(
      AddDiscussionFragmentModule.Companion instance, Fragment fragment) {
    // A null from the Companion fails fast with a NullPointerException carrying this message, so
    // anything injected with AddDiscussionFragmentArgs never receives null.
    return Preconditions.checkNotNull(instance.provideAddDiscussionFragmentArgs(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
