/*
 * Opens the QR scan page through ARouter with request code 19 and returns the scanned text from
 * the result's EXTRA_CONTENT extra. A non-OK result or a missing intent answers with an empty
 * string.
 */
package com.common.fine.utils.jsbridge.action;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.fine.utils.jsbridge.ActivityBridgeHandler;
import com.common.fine.utils.jsbridge.BridgeCallback;

public final class QrScanHandler extends ActivityBridgeHandler {
    public QrScanHandler(Activity activity) {
        super(activity);
    }

    @Override
    public final void onActivityResult( int requestCode, int resultCode, Intent data) {
        if (requestCode != 19){
            return;
        }
        if (resultCode!= Activity.RESULT_OK || data == null){
            callback.onCallBack("");
            return;
        }
        try {
            // getStringExtra returns null when the extra is absent, so an OK result without
            // EXTRA_CONTENT passes null to the callback.
            String text = data.getStringExtra("EXTRA_CONTENT");
            callback.onCallBack(text);
        }catch (Exception e){

        }
    }

    @Override
    public final void handler(String data, final BridgeCallback function) {
        super.handler(data, function);

        try {
            ARouter.getInstance().build("/main/QRScanActivity")
                    .navigation(activity,19);
        }catch (Exception e){

        }

    }

}
