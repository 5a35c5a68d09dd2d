package com.nordero;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.nordero";
  public static final String BUILD_TYPE = "release";
  public static final String BUILD_TIME = "2024-08-30 11:58:34";
  public static final String VERSION_INFO = "DefaultApiVersion{mApiLevel=24, mCodename='null'}";
  public static final boolean ENABLE_TRACING = false;
}
