/* Stand-in for the EasyPay proceed helper (obfuscated name h). */
package com.paytm.pgsdk.easypay.a;

import android.content.BroadcastReceiver;

public final class h extends Helper {
    public BroadcastReceiver e = fragment.register(com.paytm.pgsdk.R.id.buttonProceed);

    h(c fragment) {
        super(fragment);
    }
}
