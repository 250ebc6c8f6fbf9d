/*
 * Stand-in for the sign-in service's login result (obfuscated name f): a() the code, b() the
 * error, c() whether the user cancelled.
 */
package com.facebook.accountkit;

import java.io.Serializable;

public final class f implements Serializable {
    private final String code;
    private final LoginError error;
    private final boolean cancelled;

    public f(String code, LoginError error, boolean cancelled) {
        this.code = code;
        this.error = error;
        this.cancelled = cancelled;
    }

    public String a() {
        return code;
    }

    public LoginError b() {
        return error;
    }

    public boolean c() {
        return cancelled;
    }

    /** A failed login: b() is its message. */
    public static final class LoginError implements Serializable {
        private final String message;

        public LoginError(String message) {
            this.message = message;
        }

        public String b() {
            return message;
        }
    }
}
