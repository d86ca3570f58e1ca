/*
 * Fills the injectable members of a ProfileFragment. injectMembers first hands the
 * DispatchingAndroidInjector to DaggerFragment_MembersInjector, then passes the String from
 * dummyProvider to BaseFragment_MembersInjector.injectSetDummy.
 */
package com.dratelin.profile;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  public ProfileFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider) {
    return new ProfileFragment_MembersInjector(androidInjectorProvider, dummyProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // Both providers are read inside each injectMembers call rather than in the constructor, so
    // the instance receives whatever the providers return at the moment of injection.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
  }
}
