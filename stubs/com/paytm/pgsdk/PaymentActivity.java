/*
 * Stand-in for the payment gateway SDK's payment screen: an i WebView and a container for the
 * assist, with EasyPay set going on them, and the order posted to the gateway.
 */
package com.paytm.pgsdk;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;

import com.paytm.pgsdk.easypay.d.PaytmAssist;

import java.util.Map;

public final class PaymentActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Map<String, String> order = e.a().a.a;
        FrameLayout layout = new FrameLayout(this);
        i webView = new i(this);
        webView.getSettings().setJavaScriptEnabled(true);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        layout.addView(webView);
        layout.addView(container);
        setContentView(layout);
        PaytmAssist.getInstance().init(this, true,
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED,
                container.getId(), webView, this, order.get("CUST_ID"), order.get("MID"));
        webView.setWebViewClient(PaytmAssist.getInstance().webViewClient);
        PaytmAssist.getInstance().enable();
        Uri.Builder form = new Uri.Builder();
        for (Map.Entry<String, String> param : order.entrySet()) {
            form.appendQueryParameter(param.getKey(), param.getValue());
        }
        webView.postUrl(e.a().gateway(), form.build().getEncodedQuery().getBytes());
    }
}
