/*
 * Stand-in for the phone sign-in service's entry point (obfuscated name b_2): a() reads the login
 * result that its screen returned.
 */
package com.facebook.accountkit;

import android.content.Intent;

public final class b_2 {
    public static final String RESULT_KEY = "account_kit_log_in_result";

    public static f a(Intent data) {
        return data == null ? null : (f) data.getSerializableExtra(RESULT_KEY);
    }
}
