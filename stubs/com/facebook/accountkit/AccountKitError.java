/* Stand-in for the sign-in service's login error: a message for the user. */
package com.facebook.accountkit;

import java.io.Serializable;

public final class AccountKitError implements Serializable {
    private final String message;

    public AccountKitError(String message) {
        this.message = message;
    }

    public String getUserFacingMessage() {
        return message;
    }
}
