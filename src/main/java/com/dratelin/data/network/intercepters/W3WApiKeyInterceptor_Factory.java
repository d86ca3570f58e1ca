/*
 * Factory that builds W3WApiKeyInterceptor through its no-argument constructor; create() returns
 * one shared factory instance, and get() returns a new interceptor each time.
 */
package com.dratelin.data.network.intercepters;

import dagger.internal.Factory;

public final class W3WApiKeyInterceptor_Factory implements Factory<W3WApiKeyInterceptor> {
  @Override
  public W3WApiKeyInterceptor get() {
    return newInstance();
  }

  public static W3WApiKeyInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static W3WApiKeyInterceptor newInstance() {
    return new W3WApiKeyInterceptor();
  }

  /**
   * The holder class loads on first access, so INSTANCE is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final W3WApiKeyInterceptor_Factory INSTANCE = new W3WApiKeyInterceptor_Factory();
  }
}
