/*
 * Opens the same live starter page as LiveCoverHandler, but with request code 14, and returns the
 * reported image as Base64. Unlike the cover flow, encoding runs on the calling thread, and the
 * image file is deleted once it has been encoded.
 */
package com.common.fine.utils.jsbridge.action;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.FileUtils;
import com.common.fine.utils.ImageBase64Utils;
import com.common.fine.utils.jsbridge.ActivityBridgeHandler;
import com.common.fine.utils.jsbridge.BridgeCallback;

public final class LiveImageHandler extends ActivityBridgeHandler {
    public LiveImageHandler(Activity activity) {
        super(activity);
    }

    @Override
    public final void onActivityResult( int requestCode, int resultCode, Intent data) {
        if (requestCode != 14){
            return;
        }
        if (resultCode!= Activity.RESULT_OK || data == null){
            callback.onCallBack("");
            return;
        }
        String imagePath = data.getStringExtra("imagePath");
        try {
            String baseImg = ImageBase64Utils.encode(imagePath);
            // The file is deleted only after encoding succeeds, so the Base64 string is all the
            // caller keeps. If encoding throws, the delete is skipped and an empty string is sent.
            FileUtils.delete(imagePath);
            callback.onCallBack(baseImg);
        }catch (Exception e){
            callback.onCallBack("");
        }
    }

    @Override
    public final void handler(String data, final BridgeCallback function) {
        super.handler(data, function);

        try {
            ARouter.getInstance().build("/main/LiveStarterActivity")
                    .navigation(activity,14);
        }catch (Exception e){

        }

    }

}
