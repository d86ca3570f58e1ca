/*
 * Supplies LanguageInterceptor instances, which take no inputs, so get() and newInstance build a
 * new one on each call.
 */
package com.dratelin.data.network.intercepters;

import dagger.internal.Factory;

public final class LanguageInterceptor_Factory implements Factory<LanguageInterceptor> {
  @Override
  public LanguageInterceptor get() {
    return newInstance();
  }

  public static LanguageInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LanguageInterceptor newInstance() {
    return new LanguageInterceptor();
  }

  /**
   * This holder creates the one shared factory only when create() first reads INSTANCE, and the
   * JVM runs that initialization once, even across threads.
   */
  private static final class InstanceHolder {
    private static final LanguageInterceptor_Factory INSTANCE = new LanguageInterceptor_Factory();
  }
}
