/* Stand-in for the sign-in service's wrapper of an advanced UI manager. */
package com.facebook.accountkit.ui;

public class AdvancedUIManagerWrapper extends ThemeUIManager {
    private final AdvancedUIManager advanced;

    public AdvancedUIManagerWrapper(AdvancedUIManager advanced, int theme) {
        super(theme);
        this.advanced = advanced;
    }
}
