/*
 * Stand-in for the EasyPay log (obfuscated name b_2).
 */
package com.paytm.pgsdk.easypay.utils;

import android.util.Log;

public final class b_2 {
    public static void a(String tag, String message) {
        Log.d(tag, message);
    }
}
