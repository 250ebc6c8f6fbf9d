/*
 * Stand-in for the utility library's log (obfuscated name h): b() logs at debug level.
 */
package com.blankj.utilcode.util;

import android.util.Log;

public final class h {
    public static void b(Object message) {
        Log.d("App", String.valueOf(message));
    }
}
