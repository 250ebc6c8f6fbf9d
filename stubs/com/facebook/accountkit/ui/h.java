/* Stand-in for the sign-in service's wrapper of an advanced UI manager (obfuscated name h). */
package com.facebook.accountkit.ui;

public class h extends as {
    private final g advanced;

    public h(g advanced, int theme) {
        super(theme);
        this.advanced = advanced;
    }
}
