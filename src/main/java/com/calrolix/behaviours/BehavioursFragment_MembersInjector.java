/*
 * Fills a BehavioursFragment's injected members after it is created. Each call pulls one value
 * from each of two Dagger providers and hands it to the injector helpers of the fragment's
 * superclasses.
 */
package com.calrolix.behaviours;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BehavioursFragment_MembersInjector implements MembersInjector<BehavioursFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  public BehavioursFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
  }

  public static MembersInjector<BehavioursFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider) {
    // Only the providers are stored here. Values are resolved later, inside each injectMembers
    // call.
    return new BehavioursFragment_MembersInjector(androidInjectorProvider, dummyProvider);
  }

  @Override
  public void injectMembers(BehavioursFragment instance) {
    // get() runs once per injected fragment, so a provider that isn't scoped may hand every
    // fragment a different value.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
  }
}
