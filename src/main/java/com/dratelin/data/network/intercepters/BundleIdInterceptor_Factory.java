/*
 * Factory for BundleIdInterceptor, which has no inputs: create() returns a cached factory, and
 * get() returns a new interceptor per call.
 */
package com.dratelin.data.network.intercepters;

import dagger.internal.Factory;

public final class BundleIdInterceptor_Factory implements Factory<BundleIdInterceptor> {
  @Override
  public BundleIdInterceptor get() {
    return newInstance();
  }

  public static BundleIdInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BundleIdInterceptor newInstance() {
    return new BundleIdInterceptor();
  }

  /**
   * Lazy holder; the JVM builds the shared factory on first access to INSTANCE.
   */
  private static final class InstanceHolder {
    private static final BundleIdInterceptor_Factory INSTANCE = new BundleIdInterceptor_Factory();
  }
}
