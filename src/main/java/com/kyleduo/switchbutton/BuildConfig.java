package com.kyleduo.switchbutton;

public final class BuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "com.kyleduo.switchbutton";
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 23;
  public static final String VERSION_NAME = "2.0.0";
}
