/*
 * Holds fixed build constants for the app: package id, release build type, flavor, version code
 * and name, debug flag and distribution channel.
 */
package com.share.healthyproject;

public final class AppBuildInfo {
    public static final String APPLICATION_ID = "com.share.healthyproject";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "standard";
    public static final int VERSION_CODE = 26;
    public static final String VERSION_NAME = "3.3.1";
    public static final boolean DEBUG = false;
    public final static String CHANNEL = "other";
}
