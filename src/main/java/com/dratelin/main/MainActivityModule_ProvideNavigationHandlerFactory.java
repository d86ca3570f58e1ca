/*
 * Supplies the main activity's NavigationHandler by delegating to the module's static provider and
 * rejecting a null result.
 */
package com.dratelin.main;

import com.dratelin.notigation.NavigationHandler;

import dagger.internal.Preconditions;

/**
 * The static form of the NavigationHandler binding, as the component calls it: it calls the
 * static MainActivityModule.provideNavigationHandler and needs no module instance.
 */
public final class MainActivityModule_ProvideNavigationHandlerFactory {
  public static NavigationHandler provideNavigationHandler() {
    // If the provider returns null, checkNotNull throws a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(MainActivityModule.provideNavigationHandler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
