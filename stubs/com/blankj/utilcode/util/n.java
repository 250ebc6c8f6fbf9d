/*
 * Stand-in for the utility library's toasts (obfuscated name n): a short one, a long one.
 */
package com.blankj.utilcode.util;

import android.widget.Toast;

public final class n {
    public static void a(CharSequence text) {
        Toast.makeText(a_2.app, text, Toast.LENGTH_SHORT).show();
    }

    public static void b(CharSequence text) {
        Toast.makeText(a_2.app, text, Toast.LENGTH_LONG).show();
    }
}
