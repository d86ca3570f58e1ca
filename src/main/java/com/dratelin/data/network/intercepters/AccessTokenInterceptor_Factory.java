/*
 * Dagger factory for AccessTokenInterceptor, which has no dependencies. create() hands out one
 * shared factory, while get() and newInstance() build a new interceptor on every call.
 */
package com.dratelin.data.network.intercepters;

import dagger.internal.Factory;

public final class AccessTokenInterceptor_Factory implements Factory<AccessTokenInterceptor> {
  @Override
  public AccessTokenInterceptor get() {
    return newInstance();
  }

  public static AccessTokenInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccessTokenInterceptor newInstance() {
    return new AccessTokenInterceptor();
  }

  /**
   * The nested holder delays building the shared factory until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final AccessTokenInterceptor_Factory INSTANCE = new AccessTokenInterceptor_Factory();
  }
}
