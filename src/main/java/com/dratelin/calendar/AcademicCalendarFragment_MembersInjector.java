/*
 * Injects an AcademicCalendarFragment with a DispatchingAndroidInjector through
 * DaggerFragment_MembersInjector and a String through BaseFragment_MembersInjector.injectSetDummy,
 * fetching each from its provider on every injectMembers call.
 */
package com.dratelin.calendar;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AcademicCalendarFragment_MembersInjector implements MembersInjector<AcademicCalendarFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  public AcademicCalendarFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
  }

  public static MembersInjector<AcademicCalendarFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider) {
    return new AcademicCalendarFragment_MembersInjector(androidInjectorProvider, dummyProvider);
  }

  @Override
  public void injectMembers(AcademicCalendarFragment instance) {
    // Neither provider is consulted when the injector is built. Both are read here, the Android
    // injector before the String.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
  }
}
