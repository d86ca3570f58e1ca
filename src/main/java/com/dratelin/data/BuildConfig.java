package com.dratelin.data;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.dratelin.data";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "productionClasslight";
  public static final String APP_TYPE = "classlight";
  public static final String APP_VERSION = "1.0.4";
  public static final String BUNDLE_ID = "com.app.dratelin.classlight";
  public static final String ACCESS_TOKEN = "YOUR_ACCESS_TOKEN";
  public static final String ONLINE_NOW_API_KEY = "YOUR_ONLINE_NOW_API_KEY";
}
