/*
 * Stand-in for the utility library's app info (obfuscated name b_2): b() is the package name.
 */
package com.blankj.utilcode.util;

public final class b_2 {
    public static String b() {
        return a_2.app.getPackageName();
    }
}
