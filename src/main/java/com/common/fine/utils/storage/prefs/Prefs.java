/*
 * Reads string settings from one SharedPreferences and exposes a single editor, created once in
 * the constructor.
 */
package com.common.fine.utils.storage.prefs;

import android.content.SharedPreferences;

public final class Prefs {
    private final SharedPreferences preferences;
    public final PrefsEditor editor;

    public Prefs(SharedPreferences preferences) {
        this.preferences = preferences;
        // All writes share this one editor.
        editor = new PrefsEditor(preferences.edit());
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }
}
