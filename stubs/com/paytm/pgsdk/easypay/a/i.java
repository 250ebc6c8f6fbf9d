/* Stand-in for the EasyPay radio helper (obfuscated name i). */
package com.paytm.pgsdk.easypay.a;

import android.content.BroadcastReceiver;

public final class i extends Helper {
    public BroadcastReceiver receiver = fragment.register(com.paytm.pgsdk.R.id.radioHelper);

    i(c fragment) {
        super(fragment);
    }
}
