/*
 * Fills the injectable fields of a VcrFragment from three providers, asking each provider for a
 * value on every injectMembers call. The Android injector is set first, then the String passed to
 * BaseFragment's setter, then the Prefs field. The first two go through helper methods of other
 * injectors, and only prefs is written here.
 */
package com.calrolix.vcr;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.data.prefs.Prefs;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class VcrFragment_MembersInjector implements MembersInjector<VcrFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<Prefs> prefsProvider;

  public VcrFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<Prefs> prefsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<VcrFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<Prefs> prefsProvider) {
    return new VcrFragment_MembersInjector(androidInjectorProvider, dummyProvider, prefsProvider);
  }

  @Override
  public void injectMembers(VcrFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Static so that the field can be set without building an injector; it assigns whatever it is
   * given, null included.
   */
  public static void injectPrefs(VcrFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
