/*
 * Supplies the notification list's NavigationHandler from the module's static provider, failing
 * fast instead of handing out null.
 */
package com.dratelin.notification;

import com.dratelin.notigation.NavigationHandler;

import dagger.internal.Preconditions;

/**
 * The static form of the NavigationHandler binding, as the component calls it: it calls the
 * static NotificationListFragmentModule.provideNavigationHandler and needs no module instance.
 */
public final class NotificationListFragmentModule_ProvideNavigationHandlerFactory {
  public static NavigationHandler provideNavigationHandler() {
    // A null from the provider makes checkNotNull throw a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(NotificationListFragmentModule.provideNavigationHandler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
