/* Stand-in for the sign-in service's skinned UI manager type. */
package com.facebook.accountkit.ui;

public interface SkinManager extends UIManager {
}
