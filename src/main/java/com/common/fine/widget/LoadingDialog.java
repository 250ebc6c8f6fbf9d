package com.common.fine.widget;

import android.app.ProgressDialog;

import com.daltalia.erupeeplus.R;

/**
 * One loading dialog at a time, on the top screen.
 */
public final class LoadingDialog {
    private static ProgressDialog dialog;

    public static void show() {
        dismiss();
        dialog = ProgressDialog.show(com.blankj.utilcode.util.a_2.b(), null,
                com.blankj.utilcode.util.a_2.b().getString(R.string.loading));
    }

    public static void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
