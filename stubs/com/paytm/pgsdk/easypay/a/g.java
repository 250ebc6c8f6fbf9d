/* Stand-in for the EasyPay password helper (obfuscated name g). */
package com.paytm.pgsdk.easypay.a;

import android.content.BroadcastReceiver;
import android.widget.EditText;

public final class g extends Helper {
    public EditText passwordField = new EditText(a);
    public BroadcastReceiver l = fragment.register(com.paytm.pgsdk.R.id.passwordHelper);

    g(c fragment) {
        super(fragment);
    }
}
