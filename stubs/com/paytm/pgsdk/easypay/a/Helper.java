/* Base of the EasyPay helpers stand-ins: the assist fragment they belong to, and its activity. */
package com.paytm.pgsdk.easypay.a;

import android.app.Activity;

abstract class Helper {
    public Activity a;
    public c fragment;

    Helper(c fragment) {
        a = fragment.getActivity();
        this.fragment = fragment;
    }
}
