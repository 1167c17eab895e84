package com.galretix;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.galretix.blumorpho";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "blumorpho";
  public static final int VERSION_CODE = 10157;
  public static final String VERSION_NAME = "8.114";
}
