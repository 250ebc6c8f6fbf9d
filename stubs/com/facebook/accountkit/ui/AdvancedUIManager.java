/* Stand-in for the sign-in service's advanced UI manager type. */
package com.facebook.accountkit.ui;

public interface AdvancedUIManager extends UIManagerStub {
}
