/*
 * Wraps the private "esp" SharedPreferences in a Prefs held by a static instance, which init must
 * set before any use.
 */
package com.common.fine.utils.storage;

import android.content.Context;

import com.common.fine.utils.storage.prefs.Prefs;

/**
 * The app's one preference store.
 */
public final class EspStorage {
    private static EspStorage instance;
    public final Prefs preferences;

    private EspStorage(Context context) {
        preferences = new Prefs(context.getSharedPreferences("esp", Context.MODE_PRIVATE));
    }

    public static void init(Context context) {
        instance = new EspStorage(context);
    }

    /**
     * Returns null until init has run.
     */
    public static EspStorage getInstance() {
        return instance;
    }
}
