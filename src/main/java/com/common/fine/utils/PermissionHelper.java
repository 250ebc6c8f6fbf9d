package com.common.fine.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

import com.blankj.utilcode.util.PermissionUtils;
import com.common.fine.utils.storage.EspStorage;

import java.util.ArrayList;
import java.util.List;

public final class PermissionHelper {

    public interface Callback {
        /** Refused, and may be asked again. */
        void onRequest(String... permission);

        void onGranted();

        /** Refused for good: only Settings can grant them now. */
        void onDenied(String... permission);
    }

    /**
     * Asks for those of the permissions that are missing; all granted calls onGranted.
     */
    public static void request(final Activity activity, final String[] permissions, final Callback callback) {
        PermissionUtils permissionUtils = PermissionUtils.permission(permissions);
        permissionUtils.callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                callback.onGranted();
            }

            @Override
            public void onDenied() {
                List<String> again = new ArrayList<>();
                List<String> never = new ArrayList<>();
                for (String permission : permissions) {
                    if (ActivityCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                        (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission) ? again : never)
                                .add(permission);
                    }
                }
                if (!again.isEmpty()) {
                    callback.onRequest(again.toArray(new String[0]));
                }
                if (!never.isEmpty()) {
                    callback.onDenied(never.toArray(new String[0]));
                }
            }
        });
        permissionUtils.request();
    }

    /**
     * Tells the user what is missing, and stops the screen when the page asked for that (NEED_STOP).
     */
    public static void handleUngranted(Activity activity, String... permission) {
        PermissionTips.show();
        if ("true".equals(EspStorage.getInstance().preferences.getString("NEED_STOP", "false"))) {
            activity.finish();
        }
    }
}
