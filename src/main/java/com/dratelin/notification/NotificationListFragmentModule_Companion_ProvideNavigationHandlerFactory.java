/*
 * Supplies a NavigationHandler to Dagger by asking the module's Companion for one on every get
 * call; this class does no caching. The static create and provideNavigationHandler methods let
 * other generated code build the factory or call the provider directly, and both paths end in the
 * same null check.
 */
package com.dratelin.notification;

import com.dratelin.notigation.NavigationHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationListFragmentModule_Companion_ProvideNavigationHandlerFactory implements Factory<NavigationHandler> {
  private final NotificationListFragmentModule.Companion module;

  public NotificationListFragmentModule_Companion_ProvideNavigationHandlerFactory(NotificationListFragmentModule.Companion module) {
    this.module = module;
  }

  @Override
  public NavigationHandler get() {
    return provideNavigationHandler(module);
  }

  public static NotificationListFragmentModule_Companion_ProvideNavigationHandlerFactory create(
      NotificationListFragmentModule.Companion module) {
    return new NotificationListFragmentModule_Companion_ProvideNavigationHandlerFactory(module);
  }

  public static NavigationHandler provideNavigationHandler(NotificationListFragmentModule.Companion instance) {
    return Preconditions.checkNotNull(instance.provideNavigationHandler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
