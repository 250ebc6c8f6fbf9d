/*
 * Stand-in for the payment gateway SDK's payment WebView (obfuscated name i). Its HtmlOut is the
 * callback page's HTMLOUT: processResponse hands the response on and closes the payment screen.
 */
package com.paytm.pgsdk;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

public final class i extends WebView {

    public i(Context context) {
        super(context);
    }

    public final class HtmlOut {
        @JavascriptInterface
        public void processResponse(String response) {
            e.a().callback.a(response);
            ((Activity) getContext()).finish();
        }
    }
}
