/*
 * Fills the injectable members of an existing DiscussionCommentsFragment. injectMembers resolves
 * four providers and writes their values in a fixed order. The Android injector and the String
 * from dummyProvider go through DaggerFragment_MembersInjector and BaseFragment_MembersInjector.
 * Then viewModel and prefs are assigned straight to the fragment's own fields.
 */
package com.dratelin.discussionrooms.comments;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.data.prefs.Prefs;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DiscussionCommentsFragment_MembersInjector implements MembersInjector<DiscussionCommentsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Its String is handed to BaseFragment_MembersInjector.injectSetDummy, not stored on this
   * fragment directly.
   */
  private final Provider<String> dummyProvider;

  private final Provider<DiscussionCommentsViewModel> viewModelProvider;

  private final Provider<Prefs> prefsProvider;

  public DiscussionCommentsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<DiscussionCommentsViewModel> viewModelProvider,
      Provider<Prefs> prefsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<DiscussionCommentsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<DiscussionCommentsViewModel> viewModelProvider,
      Provider<Prefs> prefsProvider) {
    return new DiscussionCommentsFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider, prefsProvider);
  }

  @Override
  public void injectMembers(DiscussionCommentsFragment instance) {
    // Members declared higher in the hierarchy are set before the fragment's own fields. Each
    // get() here resolves its provider at the moment of injection.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Direct field assignment means viewModel must not be private. The static form lets one member
   * be set without building a whole injector.
   */
  public static void injectViewModel(DiscussionCommentsFragment instance,
      DiscussionCommentsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Same direct write as injectViewModel. Prefs is only assigned here and is not read during
   * injection.
   */
  public static void injectPrefs(DiscussionCommentsFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
