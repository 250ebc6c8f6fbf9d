/*
 * Hosts the web app in a WebView and wires it to the native actions. It enables script, creates
 * the bridge that exposes itself to the page, registers each action under the name the page uses,
 * and then loads the page. Results of screens started by actions come back through
 * onActivityResult and are forwarded to the bridge.
 */
package com.daltalia.erupeeplus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.common.fine.utils.jsbridge.JsBridge;
import com.common.fine.utils.jsbridge.action.AccountKitHandler;
import com.common.fine.utils.jsbridge.action.ContactPickHandler;
import com.common.fine.utils.jsbridge.action.ImagePickHandler;
import com.common.fine.utils.jsbridge.action.LiveCoverHandler;
import com.common.fine.utils.jsbridge.action.LiveImageHandler;
import com.common.fine.utils.jsbridge.action.PayTmHandler;
import com.common.fine.utils.jsbridge.action.PermissionListHandler;
import com.common.fine.utils.jsbridge.action.QrScanHandler;
import com.common.fine.utils.jsbridge.action.RouteHandler;
import com.common.fine.utils.jsbridge.action.SelectorConfigHandler;

/**
 * The launcher: the web app, whose page calls the native actions through {@link JsBridge}.
 */
public class MainActivity extends Activity {
    public JsBridge bridge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        // The bridge is created before loadUrl, so the JsBridge interface is in place when the
        // page first runs script.
        bridge = new JsBridge(this, webView);
        // These names must match the action strings the page passes to JsBridge.call.
        bridge.register("accountKit", new AccountKitHandler(this));
        bridge.register("contactPick", new ContactPickHandler(this));
        bridge.register("imagePick", new ImagePickHandler(this));
        bridge.register("liveCover", new LiveCoverHandler(this));
        bridge.register("liveImage", new LiveImageHandler(this));
        bridge.register("payTm", new PayTmHandler(this));
        bridge.register("permissionList", new PermissionListHandler(this));
        bridge.register("qrScan", new QrScanHandler(this));
        bridge.register("route", new RouteHandler(this));
        bridge.register("selectorConfig", new SelectorConfigHandler());
        webView.loadUrl(getString(R.string.web_url));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forward, actions that start screens get no result.
        bridge.onActivityResult(requestCode, resultCode, data);
    }
}
