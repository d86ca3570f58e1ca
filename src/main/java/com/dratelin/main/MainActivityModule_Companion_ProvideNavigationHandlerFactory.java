/*
 * Wraps MainActivityModule.Companion.provideNavigationHandler as a Factory, so the dependency
 * graph can request a NavigationHandler. Each get() calls the module method again, so nothing is
 * cached here.
 */
package com.dratelin.main;

import com.dratelin.notigation.NavigationHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_Companion_ProvideNavigationHandlerFactory implements Factory<NavigationHandler> {
  private final MainActivityModule.Companion module;

  public MainActivityModule_Companion_ProvideNavigationHandlerFactory(
      MainActivityModule.Companion module) {
    this.module = module;
  }

  @Override
  public NavigationHandler get() {
    return provideNavigationHandler(module);
  }

  public static MainActivityModule_Companion_ProvideNavigationHandlerFactory create(
      MainActivityModule.Companion module) {
    return new MainActivityModule_Companion_ProvideNavigationHandlerFactory(module);
  }

  public static NavigationHandler provideNavigationHandler(MainActivityModule.Companion instance) {
    // A null from the module method throws NullPointerException carrying this message instead of
    // being handed to callers.
    return Preconditions.checkNotNull(instance.provideNavigationHandler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
