/*
 * Fills the injectable members of FullScreenActivity after the activity exists, using three
 * providers. The injector for Android components goes first, then the string passed to
 * BaseActivity's setter, then the string passed to BaseToolbarActivity's setter. That order runs
 * from the most general base class down. Each injectMembers call reads every provider again, so a
 * second call can hand the activity new values.
 */
package com.dratelin.attachmentcomponents.fullscreen;

import com.dratelin.core.activities.BaseActivity_MembersInjector;
import com.dratelin.core.activities.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class FullScreenActivity_MembersInjector implements MembersInjector<FullScreenActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Supplies the String handed to BaseActivity's setDummy hook.
   */
  private final Provider<String> dummyProvider;

  /**
   * Supplies the String handed to BaseToolbarActivity's setDummy1 hook, kept apart from
   * dummyProvider so the two setters can get different values.
   */
  private final Provider<String> toolbarDummyProvider;

  public FullScreenActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> toolbarDummyProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.toolbarDummyProvider = toolbarDummyProvider;
  }

  public static MembersInjector<FullScreenActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> toolbarDummyProvider) {
    return new FullScreenActivity_MembersInjector(androidInjectorProvider, dummyProvider, toolbarDummyProvider);
  }

  @Override
  public void injectMembers(FullScreenActivity instance) {
    // Base-class members go in before the subclass setters run, so any setter that relies on the
    // Android injector already finds it set.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseToolbarActivity_MembersInjector.injectSetDummy1(instance, toolbarDummyProvider.get());
  }
}
