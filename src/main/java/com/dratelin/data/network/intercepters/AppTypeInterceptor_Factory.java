/*
 * Factory for the dependency-free AppTypeInterceptor: create() returns one cached factory, and
 * every get() returns a new interceptor.
 */
package com.dratelin.data.network.intercepters;

import dagger.internal.Factory;

public final class AppTypeInterceptor_Factory implements Factory<AppTypeInterceptor> {
  @Override
  public AppTypeInterceptor get() {
    return newInstance();
  }

  public static AppTypeInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppTypeInterceptor newInstance() {
    return new AppTypeInterceptor();
  }

  /**
   * Java class loading builds INSTANCE lazily and once, on create()'s first read.
   */
  private static final class InstanceHolder {
    private static final AppTypeInterceptor_Factory INSTANCE = new AppTypeInterceptor_Factory();
  }
}
