/*
 * Injects a BaseValidationActivity, the deepest of the activity types shown: injectMembers runs
 * the Android injector step and then each ancestor's setter helper in turn (setDummy, setDummy1,
 * setDummy2) before its own setDummy3. The five providers pair one-to-one with these five steps.
 * Each value is fetched from its provider only when injectMembers runs. The static create and
 * injectSetDummy3 follow the same pattern as the other activity injectors, so a further subclass
 * injector could call injectSetDummy3 directly.
 */
package com.dratelin.core.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BaseValidationActivity_MembersInjector implements MembersInjector<BaseValidationActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<java.lang.String> dummyProvider;

  private final Provider<java.lang.String> dummyProvider2;

  private final Provider<java.lang.String> dummyProvider3;

  private final Provider<java.lang.String> dummyProvider4;

  public BaseValidationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<java.lang.String> dummyProvider, Provider<java.lang.String> dummyProvider2,
      Provider<java.lang.String> dummyProvider3, Provider<java.lang.String> dummyProvider4) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.dummyProvider2 = dummyProvider2;
    this.dummyProvider3 = dummyProvider3;
    this.dummyProvider4 = dummyProvider4;
  }

  public static MembersInjector<BaseValidationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<java.lang.String> dummyProvider, Provider<java.lang.String> dummyProvider2,
      Provider<java.lang.String> dummyProvider3, Provider<java.lang.String> dummyProvider4) {
    return new BaseValidationActivity_MembersInjector(androidInjectorProvider, dummyProvider, dummyProvider2, dummyProvider3, dummyProvider4);
  }

  @Override
  public void injectMembers(final BaseValidationActivity instance) {
    // Superclass members are set before this class's own, so setDummy, setDummy1 and setDummy2
    // have all been called on the instance by the time setDummy3 runs.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseToolbarActivity_MembersInjector.injectSetDummy1(instance, dummyProvider2.get());
    BaseBindingActivity_MembersInjector.injectSetDummy2(instance, dummyProvider3.get());
    injectSetDummy3(instance, dummyProvider4.get());
  }

  public static void injectSetDummy3(final BaseValidationActivity instance,
      final java.lang.String dummy3) {
    instance.setDummy3(dummy3);
  }
}
