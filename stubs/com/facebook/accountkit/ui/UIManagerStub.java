/* Stand-in for the sign-in service's base type of every UI manager. */
package com.facebook.accountkit.ui;

import java.io.Serializable;

public interface UIManagerStub extends Serializable {
}
