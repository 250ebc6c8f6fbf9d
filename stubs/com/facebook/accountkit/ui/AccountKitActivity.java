/*
 * Stand-in for the sign-in service's phone login screen: a number entered signs in with a code
 * made from it; no number is a login error; back cancels.
 */
package com.facebook.accountkit.ui;

import android.content.Intent;

import com.daltalia.erupeeplus.main.InputActivity;
import com.facebook.accountkit.b_2;
import com.facebook.accountkit.f;

public class AccountKitActivity extends InputActivity {
    public static final String ACCOUNT_KIT_ACTIVITY_CONFIGURATION = "AccountKitConfiguration";

    public enum ResponseType {
        CODE, TOKEN
    }

    @Override
    protected Intent result(String number) {
        f result = number.isEmpty()
                ? new f(null, new f.LoginError("Enter your phone number"), false)
                : new f(Integer.toHexString(number.hashCode()), null, false);
        return new Intent().putExtra(b_2.RESULT_KEY, result);
    }
}
