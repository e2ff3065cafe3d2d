/*
 * Compile-time build constants: debug off, release build type, no flavor, version code -1, an
 * empty version name, and a deprecated legacy id equal to the current one.
 */
package app.matisse;

public final class MatisseBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zhihu.matisse";
  @Deprecated
  public static final String LEGACY_APPLICATION_ID = "com.zhihu.matisse";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
}
