/*
 * Supplies a CustomTabsIntent by delegating to CommonModule's shared INSTANCE with the Application
 * as context. get() resolves the Application through the stored provider on every call, so each
 * call asks the module again instead of reusing an earlier intent.
 */
package com.dratelin.di;

import android.app.Application;

import androidx.browser.customtabs.CustomTabsIntent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideCustomTabsIntentFactory implements Factory<CustomTabsIntent> {
  private final Provider<Application> contextProvider;

  public CommonModule_ProvideCustomTabsIntentFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomTabsIntent get() {
    return provideCustomTabsIntent(contextProvider.get());
  }

  public static CommonModule_ProvideCustomTabsIntentFactory create(
      Provider<Application> contextProvider) {
    return new CommonModule_ProvideCustomTabsIntentFactory(contextProvider);
  }

  public static CustomTabsIntent provideCustomTabsIntent(Application context) {
    // A null from the module never reaches callers: checkNotNull throws a NullPointerException
    // carrying this message instead of returning it.
    return Preconditions.checkNotNull(CommonModule.INSTANCE.provideCustomTabsIntent(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
