package com.dratelin.core;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.dratelin.core";
  public static final String VERSION_NAME = "6.3.0";

  public static final int VERSION_CODE = 90;
  public static final String APP_TYPE = "classlight";
  public static final String APP_VERSION = "1.0.4";

  public static final String BUNDLE_ID = "com.app.dratelin.classlight";

  // Fields from build type: release
  public static final String BUILD_TYPE = "release";

  // Fields from flavor: production
  public static final String FLAVOR_configuration = "production";

  @Deprecated
  public static final String APPLICATION_ID = "com.dratelin.core";
  public static final String FLAVOR = "productionClasslight";

  // Fields from product flavor: classlight
  public static final String FLAVOR_client = "classlight";
}
