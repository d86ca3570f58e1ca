/*
 * Fills the injectable members of a DiscussionDetailsFragment from four providers. injectMembers
 * first sets the inherited members through DaggerFragment_MembersInjector and
 * BaseFragment_MembersInjector, then assigns the fragment's own viewModel and prefs fields. The
 * static injectViewModel and injectPrefs write those fields directly, so both fields must be
 * visible from this package.
 */
package com.dratelin.discussionrooms.details;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.data.prefs.Prefs;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DiscussionDetailsFragment_MembersInjector implements MembersInjector<DiscussionDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<DiscussionDetailsViewModel> viewModelProvider;

  private final Provider<Prefs> prefsProvider;

  public DiscussionDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<DiscussionDetailsViewModel> viewModelProvider,
      Provider<Prefs> prefsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<DiscussionDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<DiscussionDetailsViewModel> viewModelProvider,
      Provider<Prefs> prefsProvider) {
    return new DiscussionDetailsFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider, prefsProvider);
  }

  @Override
  public void injectMembers(DiscussionDetailsFragment instance) {
    // The superclass members are set before the subclass fields, so the android injector and the
    // value passed to injectSetDummy are already in place when viewModel and prefs are assigned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    // Each provider is called once per injectMembers call. Injecting the same fragment twice
    // overwrites viewModel and prefs with whatever the providers return the second time.
    injectViewModel(instance, viewModelProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectViewModel(DiscussionDetailsFragment instance,
      DiscussionDetailsViewModel viewModel) {
    // This is a plain field write with no null check, so a null viewModel from a caller would be
    // stored as is.
    instance.viewModel = viewModel;
  }

  public static void injectPrefs(DiscussionDetailsFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
