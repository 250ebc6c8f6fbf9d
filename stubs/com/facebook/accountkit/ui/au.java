/* Stand-in for the sign-in service's UI manager (obfuscated name au): a() sets its theme. */
package com.facebook.accountkit.ui;

import java.io.Serializable;

public interface au extends Serializable {
    void a(int theme);
}
