/*
 * Stand-in for the support library's permission check (obfuscated name b_2), handed on to ContextCompat.
 */
package android.support.v4.content;

import android.content.Context;

public final class b_2 {
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
