package com.common.fine.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;

public final class ImageFileUtils {
    static final int MAX_SIDE = 1280;

    /**
     * Scales a photo whose longer side is over MAX_SIDE down to it, in place, as JPEG; leaves any
     * other file as it is.
     */
    public static void prepareImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int side = Math.max(options.outWidth, options.outHeight);
        if (side <= MAX_SIDE) {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, options.outWidth * MAX_SIDE / side,
                options.outHeight * MAX_SIDE / side, true);
        try (FileOutputStream out = new FileOutputStream(path)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, 85, out);
        } catch (IOException ignored) {
        }
    }
}
