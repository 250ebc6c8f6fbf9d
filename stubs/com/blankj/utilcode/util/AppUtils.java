/*
 * Stand-in for the utility library's app info: the package name.
 */
package com.blankj.utilcode.util;

public final class AppUtils {
    public static String getAppPackageName() {
        return Utils.app.getPackageName();
    }
}
