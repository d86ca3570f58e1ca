/*
 * Supplies the String binding from CommonModule through one shared, dependency-free factory
 * instance.
 */
package com.dratelin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideDummyObjectFactory implements Factory<String> {
  private static final CommonModule_ProvideDummyObjectFactory INSTANCE = new CommonModule_ProvideDummyObjectFactory();

  @Override
  public String get() {
    return provideDummyObject();
  }

  public static CommonModule_ProvideDummyObjectFactory create() {
    return INSTANCE;
  }

  /**
   * Checks the module's value for null before returning it, so a null result fails with
   * NullPointerException here.
   */
  public static String provideDummyObject() {
    return Preconditions.checkNotNull(CommonModule.INSTANCE.provideDummyObject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
