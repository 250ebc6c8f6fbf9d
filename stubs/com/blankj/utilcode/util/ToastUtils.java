/*
 * Stand-in for the utility library's toasts: a short one, a long one.
 */
package com.blankj.utilcode.util;

import android.widget.Toast;

public final class ToastUtils {
    public static void showShort(CharSequence text) {
        Toast.makeText(Utils.app, text, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(CharSequence text) {
        Toast.makeText(Utils.app, text, Toast.LENGTH_LONG).show();
    }
}
