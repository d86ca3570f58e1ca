/*
 * Fills a BaseActivity's injected members: injectMembers takes the Android injector and a String
 * from the two providers and passes them to the instance, first through the
 * DaggerAppCompatActivity helper and then through setDummy. Subclass injectors reuse the static
 * injectSetDummy, so every subclass applies setDummy the same way.
 */
package com.dratelin.core.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<java.lang.String> dummyProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<java.lang.String> dummyProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<java.lang.String> dummyProvider) {
    return new BaseActivity_MembersInjector(androidInjectorProvider, dummyProvider);
  }

  @Override
  public void injectMembers(final BaseActivity instance) {
    // Values are pulled from the providers here, each time an instance is injected, rather than
    // being held from construction.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSetDummy(instance, dummyProvider.get());
  }

  public static void injectSetDummy(final BaseActivity instance, final java.lang.String dummy) {
    instance.setDummy(dummy);
  }
}
