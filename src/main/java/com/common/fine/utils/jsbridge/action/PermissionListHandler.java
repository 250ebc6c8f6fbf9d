/*
 * Requests a list of runtime permissions named in a JSON bridge payload. handler parses the
 * payload into PremissListBean, saves its isNeedStop flag in preferences under NEED_STOP and
 * copies the permission names into the permissions field. It then calls PermissionHelper.request
 * with them. Permissions that are not granted, whether reported on request or after a denial, go
 * to PermissionHelper.handleUngranted. onActivityResult is empty, and the permission answers come
 * through the helper callback.
 */
package com.common.fine.utils.jsbridge.action;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.common.fine.model.PremissListBean;
import com.common.fine.utils.PermissionHelper;
import com.common.fine.utils.jsbridge.ActivityBridgeHandler;
import com.common.fine.utils.jsbridge.BridgeCallback;
import com.common.fine.utils.storage.EspStorage;
import com.common.fine.utils.storage.prefs.PrefsEditor;

import java.util.List;

/**
 * 权限请求并处理
 */
public final class PermissionListHandler extends ActivityBridgeHandler {

    /**
     * Holds the names from the most recent call and is replaced on each call that has a non-empty
     * list.
     */
    private String[] permissions;

    public PermissionListHandler(Activity activity) {
        super(activity);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode,final Intent data) {

    }

    @Override
    public final void handler(String data, final BridgeCallback function) {
        super.handler(data, function);
        if (TextUtils.isEmpty(data)){
            return;
        }
        try{
            PremissListBean permissList =
                    JSON.parseObject(data,PremissListBean.class);

            List<String> list = permissList.premisslist;
            EspStorage espStorage = EspStorage.getInstance();
            boolean isNeedStop = permissList.isNeedStop;
            PrefsEditor editor = espStorage.preferences.editor;
            // The flag is saved as the string "true" or "false" before the list is checked, so a
            // payload with an empty or missing list still updates it.
            editor.putString("NEED_STOP", String.valueOf(isNeedStop));
            editor.save();
            if (list == null || list.size() <= 0) {
                return;
            }
            // The list is copied into an array of the same size; for example,
            // ["android.permission.CAMERA"] becomes a one-element array.
            permissions = new String[list.size()];
            for (int i=0; i< list.size(); i++){
                permissions[i] = list.get(i);
            }

            // onRequest and onDenied both pass the affected names to handleUngranted, while a full
            // grant needs no further action.
            PermissionHelper.request(activity, permissions, new PermissionHelper.Callback() {
                @Override
                public void onRequest(String... permission) {
                    PermissionHelper.handleUngranted(activity,permission);
                }

                @Override
                public void onGranted() {
                }

                @Override
                public void onDenied(String... permission) {
                    PermissionHelper.handleUngranted(activity,permission);
                }
            });

        }catch (Exception e){

        }

    }
}
