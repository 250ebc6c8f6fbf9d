package com.common.fine.utils;

import android.util.Base64;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public final class ImageBase64Utils {

    /**
     * The file's bytes as base64, or "" when there is no path or the file can't be read.
     */
    public static String encode(String path) {
        if (path == null) {
            return "";
        }
        File file = new File(path);
        byte[] bytes = new byte[(int) file.length()];
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            in.readFully(bytes);
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (IOException e) {
            return "";
        }
    }
}
