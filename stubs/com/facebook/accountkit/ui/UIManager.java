/* Stand-in for the sign-in service's UI manager: setThemeId() sets its theme. */
package com.facebook.accountkit.ui;

public interface UIManager extends UIManagerStub {
    void setThemeId(int theme);
}
