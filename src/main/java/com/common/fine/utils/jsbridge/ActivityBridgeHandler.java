package com.common.fine.utils.jsbridge;

import android.app.Activity;
import android.content.Intent;

/**
 * An action that works through the web screen and gets its answer from the screens it starts.
 */
public abstract class ActivityBridgeHandler extends BaseBridgeHandler {
    protected final Activity activity;
    protected BridgeCallback callback;

    public ActivityBridgeHandler(Activity activity) {
        this.activity = activity;
    }

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public void handler(String data, BridgeCallback function) {
        callback = function;
    }

    protected final void startForResult(Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
