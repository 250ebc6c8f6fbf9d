/*
 * Stand-in for the utility library's file helper: delete() deletes a file.
 */
package com.blankj.utilcode.util;

import java.io.File;

public final class FileUtils {
    public static boolean delete(String path) {
        return path != null && new File(path).delete();
    }
}
