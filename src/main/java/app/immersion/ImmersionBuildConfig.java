/*
 * Build-time constants for this library package: a release build with debugging off, no flavor,
 * version code -1 and an empty version name.
 */
package app.immersion;

public final class ImmersionBuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.gyf.immersionbar.components";
    @Deprecated
    public static final String APPLICATION_ID = "com.gyf.immersionbar.components";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = -1;
    public static final String VERSION_NAME = "";
}
