/*
 * Supplies MyFirebaseMessagingService with its Prefs. injectMembers takes a value from the
 * provider on every call and writes it straight into the service's prefs field. The static
 * injectPrefs lets a component set that field without holding an injector instance.
 */
package com.dratelin.fcm;

import com.dratelin.data.prefs.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<Prefs> prefsProvider;

  public MyFirebaseMessagingService_MembersInjector(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(Provider<Prefs> prefsProvider) {
    return new MyFirebaseMessagingService_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(MyFirebaseMessagingService instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
