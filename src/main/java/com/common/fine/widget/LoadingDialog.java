/*
 * Keeps at most one progress dialog in a static field, shown over whichever activity is on top.
 */
package com.common.fine.widget;

import android.app.ProgressDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.daltalia.erupeeplus.R;

/**
 * One loading dialog at a time, on the top screen.
 */
public final class LoadingDialog {
    private static ProgressDialog dialog;

    public static void show() {
        // Dismissing first means a second show never leaves the earlier dialog open and
        // unreferenced.
        dismiss();
        dialog = ProgressDialog.show(ActivityUtils.getTopActivity(), null,
                ActivityUtils.getTopActivity().getString(R.string.loading));
    }

    public static void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
