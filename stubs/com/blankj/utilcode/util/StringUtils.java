/*
 * Stand-in for the utility library's string checks: isEmpty() tells null or empty.
 */
package com.blankj.utilcode.util;

public final class StringUtils {
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
