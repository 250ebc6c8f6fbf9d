/* Stand-in for the EasyPay OTP helper (obfuscated name f). */
package com.paytm.pgsdk.easypay.a;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.text.TextWatcher;
import android.widget.TextView;

public final class f {
    public c d;
    public Activity b;
    public BroadcastReceiver q;
    public BroadcastReceiver o;
    public TextView m;
    public TextWatcher g;
    public boolean receiverRegistered;
    public boolean stopped;

    f(c fragment) {
        d = fragment;
        b = fragment.getActivity();
        m = new TextView(b);
        q = fragment.register(com.paytm.pgsdk.R.id.otpHelper);
        o = fragment.register(com.paytm.pgsdk.R.id.otpHelper);
        receiverRegistered = true;
    }

    /** Stops waiting for an OTP. */
    public void a(Boolean stop) {
        stopped = stop;
    }
}
