/*
 * Fixed constants for a release build with debugging off; VERSION_CODE 100 and VERSION_NAME
 * identify the build, and ENABLED is a boxed Boolean.
 */
package com.telmenix.aimeng;

public final class BuildInfo {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.telmenix.aimengtaoke";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 100;
    public static final String VERSION_NAME = "1.0.0.2011112304";
    public static final Boolean ENABLED = true;
}
