/*
 * Lets a bridge caller pick one phone contact and returns it as JSON. handler opens the system
 * contact picker with request code 15. onActivityResult checks that code, asks for the contacts
 * permission group, reads the picked contact URI through ContactUtils and sends the first entry as
 * a JSON string. A non-OK result and a denied permission both answer with an empty string.
 */
package com.common.fine.utils.jsbridge.action;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.PermissionUtils;
import com.common.fine.model.device.SimpleContact;
import com.common.fine.utils.ContactUtils;
import com.common.fine.utils.jsbridge.ActivityBridgeHandler;
import com.common.fine.utils.jsbridge.BridgeCallback;

import java.util.ArrayList;

public final class ContactPickHandler extends ActivityBridgeHandler {
    public ContactPickHandler(Activity activity) {
        super(activity);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, final Intent intent) {
        if (requestCode != 15){
            return;
        }
        if (resultCode != Activity.RESULT_OK){
            callback.onCallBack("");
            return;
        }
        // The contact is read only after the contacts permission group is granted. The listener is
        // registered before request() is called, so it is in place before any answer arrives.
        PermissionUtils permissionUtils = PermissionUtils.permission(Manifest.permission_group.CONTACTS);
        permissionUtils.callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                if (intent == null) {
                    return;
                }
                Uri result = intent.getData();
                if (result != null) {

                    try {
                        // readContacts may return several entries for one URI, and only the first
                        // is serialized; if reading fails, the caller gets an empty string.
                        ArrayList<SimpleContact> contacts = ContactUtils.readContacts(activity, result);
                        if (contacts != null && contacts.size() > 0){
                            String contact = JSON.toJSONString(contacts.get(0));
                            callback.onCallBack(contact);
                        }
                    } catch (Exception e){
                        callback.onCallBack("");
                    }
                }
            }

            @Override
            public void onDenied() {
                callback.onCallBack("");
            }
        });
        permissionUtils.request();


    }

    @Override
    public final void handler(String data, final BridgeCallback function) {
        super.handler(data, function);

        try {
            // ACTION_PICK on the contacts content URI returns the picked contact's URI as the
            // result intent's data, which onGranted reads.
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            activity.startActivityForResult(intent, 15);
        }catch (Exception e){

        }

    }
}
