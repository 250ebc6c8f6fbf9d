/*
 * Stand-in for the utility library's file helper (obfuscated name e): a() deletes a file.
 */
package com.blankj.utilcode.util;

import java.io.File;

public final class e {
    public static boolean a(String path) {
        return path != null && new File(path).delete();
    }
}
