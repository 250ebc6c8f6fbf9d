package com.common.fine.utils;

import android.app.AlertDialog;

import com.daltalia.erupeeplus.R;

/**
 * Tells the user, on the top screen, that a permission the app needs was refused.
 */
public final class PermissionTips {

    public static void show() {
        new AlertDialog.Builder(com.blankj.utilcode.util.a_2.b())
                .setMessage(R.string.permission_tips)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
