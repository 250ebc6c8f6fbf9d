/*
 * Stand-in for the EasyPay log.
 */
package com.paytm.pgsdk.easypay.utils;

import android.util.Log;

public final class EasypayLog {
    public static void a(String tag, String message) {
        Log.d(tag, message);
    }
}
