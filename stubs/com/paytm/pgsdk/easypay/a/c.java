/*
 * Stand-in for the EasyPay assist fragment (obfuscated name c): a(webView, url, data) attaches its
 * helpers to the page, each registering a receiver for the page's events, which the web client's
 * onPageStarted takes down.
 */
package com.paytm.pgsdk.easypay.a;

import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.webkit.WebView;

public final class c extends Fragment {
    public static final String EVENT = "com.paytm.com.paytm.pgsdk.easypay.CUSTOM_EVENT";
    public View m;
    public View n;
    public AutoFillerHelper f;
    public f g;
    public h h;
    public i i;
    public g passwordHelper;
    public WebView k;

    public static c a() {
        return new c();
    }

    public void a(WebView webView, String url, String data) {
        k = webView;
        f = new AutoFillerHelper(this);
        g = new f(this);
        h = new h(this);
        i = new i(this);
        passwordHelper = new g(this);
    }

    /** Shows or hides the assist view with that id. */
    public void a(int id, Boolean show) {
        View view = getActivity() == null ? null : getActivity().findViewById(id);
        if (view != null) {
            view.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    BroadcastReceiver register(int viewId) {
        a(viewId, Boolean.TRUE);
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
            }
        };
        getActivity().registerReceiver(receiver, new IntentFilter(EVENT), Context.RECEIVER_NOT_EXPORTED);
        return receiver;
    }
}
