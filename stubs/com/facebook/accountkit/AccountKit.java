/*
 * Stand-in for the phone sign-in service's entry point: loginResultWithIntent() reads the login
 * result that its screen returned.
 */
package com.facebook.accountkit;

import android.content.Intent;

public final class AccountKit {
    public static final String RESULT_KEY = "account_kit_log_in_result";

    public static AccountKitLoginResult loginResultWithIntent(Intent data) {
        return data == null ? null : (AccountKitLoginResult) data.getSerializableExtra(RESULT_KEY);
    }
}
