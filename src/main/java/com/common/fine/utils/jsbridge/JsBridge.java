/*
 * Routes page-script calls to native handlers registered by name, and hands each handler's result
 * back to the page as a script call. call() arrives off the UI thread, so both the handler run and
 * the reply are posted to the UI thread. Activity results are passed on to every handler that
 * starts screens.
 */
package com.common.fine.utils.jsbridge;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The page's way to the native actions: window.JsBridge.call(action, data, callbackId) runs the
 * action registered under that name, and its result comes back as bridgeCallback(callbackId, result).
 */
public final class JsBridge {
    /**
     * Keyed by action name; registering the same name again replaces the earlier handler.
     */
    public final Map<String, BaseBridgeHandler> handlers = new LinkedHashMap<>();
    private final Activity activity;
    private final WebView webView;

    public JsBridge(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
        webView.addJavascriptInterface(this, "JsBridge");
    }

    public void register(String name, BaseBridgeHandler handler) {
        handlers.put(name, handler);
    }

    @JavascriptInterface
    public void call(final String action, final String data, final String callbackId) {
        final BaseBridgeHandler handler = handlers.get(action);
        // An unknown action is dropped silently, so the page's callback never fires.
        if (handler == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                handler.handler(data, new BridgeCallback() {
                    @Override
                    public void onCallBack(final String result) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // JSONObject.quote turns both strings into escaped script
                                // literals, so a result containing quotes or newlines cannot break
                                // the call; a null result becomes an empty string literal.
                                webView.evaluateJavascript("bridgeCallback(" + JSONObject.quote(callbackId)
                                        + "," + JSONObject.quote(result) + ")", null);
                            }
                        });
                    }
                });
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every ActivityBridgeHandler receives every result, so each one has to check requestCode
        // itself.
        for (BaseBridgeHandler handler : handlers.values()) {
            if (handler instanceof ActivityBridgeHandler) {
                ((ActivityBridgeHandler) handler).onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
