/*
 * Factory for PaginationInterceptor, which needs no dependencies: create() returns one shared
 * factory, and get() builds a new interceptor every time.
 */
package com.dratelin.data.network.intercepters;

import dagger.internal.Factory;

public final class PaginationInterceptor_Factory implements Factory<PaginationInterceptor> {
  @Override
  public PaginationInterceptor get() {
    return newInstance();
  }

  public static PaginationInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaginationInterceptor newInstance() {
    return new PaginationInterceptor();
  }

  /**
   * Lazy holder; INSTANCE is made once, on create()'s first read.
   */
  private static final class InstanceHolder {
    private static final PaginationInterceptor_Factory INSTANCE = new PaginationInterceptor_Factory();
  }
}
