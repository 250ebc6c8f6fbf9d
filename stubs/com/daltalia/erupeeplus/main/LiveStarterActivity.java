/*
 * Stand-in for the camera's live photo screen: the path entered is the photo taken.
 */
package com.daltalia.erupeeplus.main;

import android.content.Intent;

public class LiveStarterActivity extends InputActivity {
    @Override
    protected Intent result(String value) {
        return new Intent().putExtra("imagePath", value);
    }
}
