/*
 * Injects a BaseBindingActivity from the top of its hierarchy down: first the Android injector,
 * then setDummy through BaseActivity's injector, then setDummy1 through BaseToolbarActivity's, and
 * last its own setDummy2. Those static helpers accept BaseActivity and BaseToolbarActivity, so
 * this class compiles only while BaseBindingActivity can be assigned to both. The four providers
 * feed the four steps one-to-one, in constructor order.
 */
package com.dratelin.core.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BaseBindingActivity_MembersInjector implements MembersInjector<BaseBindingActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<java.lang.String> dummyProvider;

  private final Provider<java.lang.String> dummyProvider2;

  private final Provider<java.lang.String> dummyProvider3;

  /**
   * Argument order matters: dummyProvider feeds setDummy, dummyProvider2 feeds setDummy1 and
   * dummyProvider3 feeds setDummy2. Swapping two of the String providers still compiles but
   * delivers the wrong values.
   */
  public BaseBindingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<java.lang.String> dummyProvider, Provider<java.lang.String> dummyProvider2,
      Provider<java.lang.String> dummyProvider3) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.dummyProvider2 = dummyProvider2;
    this.dummyProvider3 = dummyProvider3;
  }

  public static MembersInjector<BaseBindingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<java.lang.String> dummyProvider, Provider<java.lang.String> dummyProvider2,
      Provider<java.lang.String> dummyProvider3) {
    return new BaseBindingActivity_MembersInjector(androidInjectorProvider, dummyProvider, dummyProvider2, dummyProvider3);
  }

  @Override
  public void injectMembers(final BaseBindingActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseToolbarActivity_MembersInjector.injectSetDummy1(instance, dummyProvider2.get());
    injectSetDummy2(instance, dummyProvider3.get());
  }

  public static void injectSetDummy2(final BaseBindingActivity instance,
      final java.lang.String dummy2) {
    instance.setDummy2(dummy2);
  }
}
