/*
 * Opens the live starter page through ARouter with request code 25 and returns the image that page
 * reports, encoded as Base64. On an OK result with data, the file path from the "imagePath" extra
 * is encoded on a new background thread while a loading dialog is shown. The dialog is then
 * dismissed and the callback fired on the UI thread through runOnUiThread. Any other result for
 * code 25 answers with an empty string.
 */
package com.common.fine.utils.jsbridge.action;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.fine.utils.ImageBase64Utils;
import com.common.fine.utils.jsbridge.ActivityBridgeHandler;
import com.common.fine.utils.jsbridge.BridgeCallback;
import com.common.fine.widget.LoadingDialog;

public final class LiveCoverHandler extends ActivityBridgeHandler {
    public LiveCoverHandler(Activity activity) {
        super(activity);
    }

    @Override
    public final void onActivityResult( int requestCode, int resultCode, Intent data) {
        if (requestCode != 25){
            return;
        }
        if (resultCode!= Activity.RESULT_OK || data == null){

            callback.onCallBack("");
            return;
        }
        final String imagePath = data.getStringExtra("imagePath");
        LoadingDialog.show();

        // Encoding runs off the main thread so a large image does not block the UI. Dismissing the
        // dialog and calling back must happen on the UI thread, which is why runOnUiThread is
        // used.
        new Thread() {
            @Override
            public void run() {
                final String image = ImageBase64Utils.encode(imagePath);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LoadingDialog.dismiss();
                        callback.onCallBack(image);
                    }
                });
            }
        }.start();
    }

    @Override
    public final void handler(String data, final BridgeCallback function) {
        super.handler(data, function);

        try {
            ARouter.getInstance().build("/main/LiveStarterActivity")
                    .navigation(activity,25);
        }catch (Exception e){

        }

    }

}
