package org.veltelin.mobileclient.core;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "org.veltelin.mobileclient.core";
  public static final String BUILD_TYPE = "release";
  public static final String APP_VERSION_NAME = "3.0.6";
  public static final String APP_BUILD_DATE = "25.08.2022 14:51";
}
