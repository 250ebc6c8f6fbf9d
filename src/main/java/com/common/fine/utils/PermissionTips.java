package com.common.fine.utils;

import android.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.daltalia.erupeeplus.R;

/**
 * Tells the user, on the top screen, that a permission the app needs was refused.
 */
public final class PermissionTips {

    public static void show() {
        new AlertDialog.Builder(ActivityUtils.getTopActivity())
                .setMessage(R.string.permission_tips)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
