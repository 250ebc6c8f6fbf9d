/*
 * Navigates to the ARouter path given as the bridge payload and tells the caller when that page
 * has returned. Request code 20 ties the two methods together.
 */
package com.common.fine.utils.jsbridge.action;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.fine.utils.jsbridge.ActivityBridgeHandler;
import com.common.fine.utils.jsbridge.BridgeCallback;

public final class RouteHandler extends ActivityBridgeHandler {
    public RouteHandler(Activity activity) {
        super(activity);
    }

    @Override
    public final void onActivityResult( int requestCode, int resultCode, Intent data) {
        if (requestCode != 20){
            return;
        }
        // Every result code, OK or not, gets the same empty-string reply, which only signals that
        // the routed page returned.
        callback.onCallBack("");
    }

    @Override
    public final void handler(String data, final BridgeCallback function) {
        super.handler(data, function);

        try {
            // data is used unchanged as the route path, for example "/main/QRScanActivity".
            ARouter.getInstance().build(data)
                    .navigation(activity,20);
        }catch (Exception e){

        }

    }

}
