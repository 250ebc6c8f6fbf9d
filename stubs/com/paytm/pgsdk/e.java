/*
 * Stand-in for the payment gateway SDK's service (obfuscated name e). It takes no payment itself:
 * it opens the payment screen, which posts the order to the gateway, and what reaches the callback
 * is what the gateway's callback page holds.
 */
package com.paytm.pgsdk;

import android.app.Activity;
import android.content.Intent;

public final class e {
    private static final e service = new e();
    public d a;
    String host;
    f callback;

    /** The one service, posting to host; an empty host posts to the setting paytm.gateway.url. */
    public static e a(String host) {
        service.host = host;
        return service;
    }

    public static e a() {
        return service;
    }

    public void a(d order) {
        a = order;
    }

    public void a(Activity activity, f callback) {
        this.callback = callback;
        activity.startActivity(new Intent(activity, PaymentActivity.class));
    }

    String gateway() {
        return host == null || host.isEmpty()
                ? System.getProperty("paytm.gateway.url", "http://localhost:8080/theia/processTransaction") : host;
    }
}
