/*
 * Fills the two injected members that a DiscussionsFragment takes from its supertypes, the Android
 * injector and the dummy string, by passing provider values to the supertype injectors. This
 * injector sets no field declared in the fragment's own class.
 */
package com.dratelin.discussionrooms;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DiscussionsFragment_MembersInjector implements MembersInjector<DiscussionsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  public DiscussionsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
  }

  public static MembersInjector<DiscussionsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider) {
    return new DiscussionsFragment_MembersInjector(androidInjectorProvider, dummyProvider);
  }

  @Override
  public void injectMembers(DiscussionsFragment instance) {
    // Both providers are asked again on every injectMembers call, and the Android injector is set
    // before the dummy string.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
  }
}
