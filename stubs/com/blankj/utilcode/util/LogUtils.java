/*
 * Stand-in for the utility library's log: d() logs at debug level.
 */
package com.blankj.utilcode.util;

import android.util.Log;

public final class LogUtils {
    public static void d(Object message) {
        Log.d("App", String.valueOf(message));
    }
}
