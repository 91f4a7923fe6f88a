package com.quanetro.prerna_inspection;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.quanetro.prerna_inspection";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.0.0.35";
  public static final int VERSION_CODE = 35;
}
