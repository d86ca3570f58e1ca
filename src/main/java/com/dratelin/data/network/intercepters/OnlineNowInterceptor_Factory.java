/*
 * Factory that creates OnlineNowInterceptor without dependencies; one factory instance is shared,
 * and each get() yields a fresh interceptor.
 */
package com.dratelin.data.network.intercepters;

import dagger.internal.Factory;

public final class OnlineNowInterceptor_Factory implements Factory<OnlineNowInterceptor> {
  @Override
  public OnlineNowInterceptor get() {
    return newInstance();
  }

  public static OnlineNowInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnlineNowInterceptor newInstance() {
    return new OnlineNowInterceptor();
  }

  /**
   * The holder class defers building INSTANCE until create() is first called.
   */
  private static final class InstanceHolder {
    private static final OnlineNowInterceptor_Factory INSTANCE = new OnlineNowInterceptor_Factory();
  }
}
