/*
 * Chains string writes onto one SharedPreferences editor; nothing is stored until save.
 */
package com.common.fine.utils.storage.prefs;

import android.content.SharedPreferences;

public final class PrefsEditor {
    private final SharedPreferences.Editor editor;

    PrefsEditor(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    public PrefsEditor putString(String key, String value) {
        editor.putString(key, value);
        return this;
    }

    public void save() {
        // commit writes synchronously on the calling thread.
        editor.commit();
    }
}
