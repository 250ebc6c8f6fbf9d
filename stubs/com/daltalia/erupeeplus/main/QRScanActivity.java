/*
 * Stand-in for the camera's QR scan screen: the text entered is the text scanned.
 */
package com.daltalia.erupeeplus.main;

import android.content.Intent;

public class QRScanActivity extends InputActivity {
    @Override
    protected Intent result(String value) {
        return new Intent().putExtra("EXTRA_CONTENT", value);
    }
}
