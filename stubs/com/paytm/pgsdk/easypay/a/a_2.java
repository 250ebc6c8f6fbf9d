/* Stand-in for the EasyPay auto-filler (obfuscated name a_2). */
package com.paytm.pgsdk.easypay.a;

import android.content.BroadcastReceiver;
import android.text.TextWatcher;
import android.widget.EditText;

public final class a_2 extends Helper {
    public BroadcastReceiver i = fragment.register(com.paytm.pgsdk.R.id.autoFillerHelperHeader);
    public EditText h = new EditText(a);
    public TextWatcher g;

    a_2(c fragment) {
        super(fragment);
    }
}
