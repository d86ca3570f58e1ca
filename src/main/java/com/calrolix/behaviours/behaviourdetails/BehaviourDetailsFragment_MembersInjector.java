/*
 * Fills the three injectable members of a BehaviourDetailsFragment: the Android injector and the
 * two String values set at the BaseFragment and BaseBindingFragment levels. Unlike the
 * add-behaviour injector, it has no view model or validation step, and it asks each provider once
 * per injectMembers call.
 */
package com.calrolix.behaviours.behaviourdetails;

import com.dratelin.core.fragments.BaseBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BehaviourDetailsFragment_MembersInjector implements MembersInjector<BehaviourDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> setDummyProvider;

  /**
   * Both String providers have the same type, so only their position in the constructor and in
   * create routes each value to its setter.
   */
  private final Provider<String> setDummy4Provider;

  public BehaviourDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> setDummyProvider, Provider<String> setDummy4Provider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.setDummyProvider = setDummyProvider;
    this.setDummy4Provider = setDummy4Provider;
  }

  public static MembersInjector<BehaviourDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> setDummyProvider, Provider<String> setDummy4Provider) {
    return new BehaviourDetailsFragment_MembersInjector(androidInjectorProvider, setDummyProvider, setDummy4Provider);
  }

  @Override
  public void injectMembers(BehaviourDetailsFragment instance) {
    // Each value goes through the matching level's static injector; this class declares no inject
    // method of its own.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, setDummyProvider.get());
    BaseBindingFragment_MembersInjector.injectSetDummy4(instance, setDummy4Provider.get());
  }
}
