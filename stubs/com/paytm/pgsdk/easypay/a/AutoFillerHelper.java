/* Stand-in for the EasyPay auto-filler. */
package com.paytm.pgsdk.easypay.a;

import android.content.BroadcastReceiver;
import android.text.TextWatcher;
import android.widget.EditText;

public final class AutoFillerHelper extends Helper {
    public BroadcastReceiver i = fragment.register(com.paytm.pgsdk.R.id.autoFillerHelperHeader);
    public EditText h = new EditText(a);
    public TextWatcher g;

    AutoFillerHelper(c fragment) {
        super(fragment);
    }
}
