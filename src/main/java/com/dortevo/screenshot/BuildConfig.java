package com.dortevo.screenshot;

public final class BuildConfig {
  @Deprecated
  public static final String APPLICATION_ID = "com.dortevo.screenshot";
  
  public static final String APP_TYPE = "classlight";
  
  public static final String APP_VERSION = "1.0.4";
  
  public static final String BUILD_TYPE = "release";
  
  public static final String BUNDLE_ID = "com.app.dratelin.classlight";
  
  public static final boolean DEBUG = false;
  
  public static final String FLAVOR = "productionClasslight";
  
  public static final String FLAVOR_client = "classlight";
  
  public static final String FLAVOR_configuration = "production";
  
  public static final String LIBRARY_PACKAGE_NAME = "com.dortevo.screenshot";
  
  public static final int VERSION_CODE = 90;
  
  public static final String VERSION_NAME = "6.3.0";
}
