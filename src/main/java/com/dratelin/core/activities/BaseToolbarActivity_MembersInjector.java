/*
 * Injects a BaseToolbarActivity in three steps: the Android injector, then setDummy through the
 * shared static helper in BaseActivity's injector, then its own setDummy1. The public static
 * injectSetDummy1 lets the binding and validation injectors apply this step to their own instances
 * without creating this injector.
 */
package com.dratelin.core.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BaseToolbarActivity_MembersInjector implements MembersInjector<BaseToolbarActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<java.lang.String> dummyProvider;

  private final Provider<java.lang.String> dummyProvider2;

  /**
   * dummyProvider goes to setDummy and dummyProvider2 goes to setDummy1. Both are String
   * providers, so the compiler cannot catch them being passed in the wrong order.
   */
  public BaseToolbarActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<java.lang.String> dummyProvider, Provider<java.lang.String> dummyProvider2) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.dummyProvider2 = dummyProvider2;
  }

  public static MembersInjector<BaseToolbarActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<java.lang.String> dummyProvider, Provider<java.lang.String> dummyProvider2) {
    return new BaseToolbarActivity_MembersInjector(androidInjectorProvider, dummyProvider, dummyProvider2);
  }

  @Override
  public void injectMembers(final BaseToolbarActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectSetDummy1(instance, dummyProvider2.get());
  }

  public static void injectSetDummy1(final BaseToolbarActivity instance,
      final java.lang.String dummy1) {
    instance.setDummy1(dummy1);
  }
}
