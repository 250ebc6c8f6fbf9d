/*
 * Stand-in for the utility library's permission requests: permission(...) takes permissions or
 * the groups CONTACTS and CAMERA, request() asks the user for the missing ones on a screen of its
 * own and tells the callback the answer.
 */
package com.blankj.utilcode.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class PermissionUtils {
    private static PermissionUtils pending;
    private final List<String> missing = new ArrayList<>();
    private SimpleCallback callback;

    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }

    public static PermissionUtils permission(String... permissions) {
        PermissionUtils utils = new PermissionUtils();
        for (String permission : permissions) {
            // The contacts group stands for READ_CONTACTS alone here, while the library's group
            // also covers writing contacts and reading accounts.
            if (Manifest.permission_group.CONTACTS.equals(permission)) {
                permission = Manifest.permission.READ_CONTACTS;
            } else if (Manifest.permission_group.CAMERA.equals(permission)) {
                permission = Manifest.permission.CAMERA;
            }
            if (Utils.app.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                utils.missing.add(permission);
            }
        }
        return utils;
    }

    public PermissionUtils callback(SimpleCallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        if (missing.isEmpty()) {
            // A missing callback throws here, whereas the library skips a null callback.
            callback.onGranted();
            return;
        }
        pending = this;
        Utils.app.startActivity(new Intent(Utils.app, PermissionActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Asks for the pending request's permissions and hands the answer on. */
    public static final class PermissionActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestPermissions(pending.missing.toArray(new String[0]), 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            finish();
            PermissionUtils request = pending;
            pending = null;
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                request.callback.onGranted();
            } else {
                request.callback.onDenied();
            }
        }
    }
}
