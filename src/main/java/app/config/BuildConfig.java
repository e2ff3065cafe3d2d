package app.config;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.github.gzuliyujiang.wheelview";
  public static final String BUILD_TYPE = "release";
  public static final String BUILD_TIME = "2021-09-01 08:03";
  public static final String BUILD_COMMIT = "unknown";
  public static final String BUILD_NUMBER = "4026924";
}
