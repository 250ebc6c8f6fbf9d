/* Stand-in for the sign-in service's basic UI manager, with a theme. */
package com.facebook.accountkit.ui;

public class ThemeUIManager implements UIManager {
    private int theme;

    public ThemeUIManager(int theme) {
        this.theme = theme;
    }

    @Override
    public void setThemeId(int theme) {
        this.theme = theme;
    }
}
