package com.dratelin;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.app.dratelin.classlight";
  public static final String BUILD_TYPE = "release";
  public static final String BUNDLE_ID = "com.app.dratelin.classlight";
  public static final String APP_TYPE = "classlight";
  public static final String APP_VERSION = "1.0.4";
  public static final String FLAVOR_configuration = "production";
  public static final int VERSION_CODE = 5;
  public static final String VERSION_NAME = "1.0.4";
  public static final String FLAVOR = "productionClasslight";
  public static final String FLAVOR_client = "classlight";
}
