/* Stand-in for the sign-in service's basic UI manager (obfuscated name as), with a theme. */
package com.facebook.accountkit.ui;

public class as implements am {
    private int theme;

    public as(int theme) {
        this.theme = theme;
    }

    @Override
    public void a(int theme) {
        this.theme = theme;
    }
}
