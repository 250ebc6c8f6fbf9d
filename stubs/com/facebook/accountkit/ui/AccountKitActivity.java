/*
 * Stand-in for the sign-in service's phone login screen: a number entered signs in with a code
 * made from it; no number is a login error; back cancels.
 */
package com.facebook.accountkit.ui;

import android.content.Intent;

import com.daltalia.erupeeplus.main.InputActivity;
import com.facebook.accountkit.AccountKit;
import com.facebook.accountkit.AccountKitError;
import com.facebook.accountkit.AccountKitLoginResult;

public class AccountKitActivity extends InputActivity {
    public static final String ACCOUNT_KIT_ACTIVITY_CONFIGURATION = "AccountKitConfiguration";

    public enum ResponseType {
        CODE, TOKEN
    }

    @Override
    protected Intent result(String number) {
        AccountKitLoginResult result = number.isEmpty()
                ? new AccountKitLoginResult(null, new AccountKitError("Enter your phone number"), false)
                : new AccountKitLoginResult(Integer.toHexString(number.hashCode()), null, false);
        return new Intent().putExtra(AccountKit.RESULT_KEY, result);
    }
}
