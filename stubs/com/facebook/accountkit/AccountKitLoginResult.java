/*
 * Stand-in for the sign-in service's login result: the code, the error, whether the user
 * cancelled.
 */
package com.facebook.accountkit;

import java.io.Serializable;

public final class AccountKitLoginResult implements Serializable {
    private final String code;
    private final AccountKitError error;
    private final boolean cancelled;

    public AccountKitLoginResult(String code, AccountKitError error, boolean cancelled) {
        this.code = code;
        this.error = error;
        this.cancelled = cancelled;
    }

    public String getAuthorizationCode() {
        return code;
    }

    public AccountKitError getError() {
        return error;
    }

    public boolean wasCancelled() {
        return cancelled;
    }
}
