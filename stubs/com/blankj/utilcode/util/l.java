/*
 * Stand-in for the utility library's string checks (obfuscated name l): a() tells null or empty.
 */
package com.blankj.utilcode.util;

public final class l {
    public static boolean a(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
