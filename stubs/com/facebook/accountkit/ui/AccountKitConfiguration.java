/*
 * Stand-in for the sign-in service's login configuration; the stand-in screen reads none of it.
 */
package com.facebook.accountkit.ui;

import java.io.Serializable;

public final class AccountKitConfiguration implements Serializable {
    private final au uiManager;
    private final LoginType loginType;
    private final AccountKitActivity.ResponseType responseType;

    public AccountKitConfiguration(au a, LoginType b, AccountKitActivity.ResponseType c, String d,
            String e, String f, String g, String h, String i, String j, String k, String l, byte m) {
        uiManager = a;
        loginType = b;
        responseType = c;
    }

    public static final class AccountKitConfigurationBuilder {
        public au a;
        public LoginType b;
        public AccountKitActivity.ResponseType c;
        public String d, e, f, g, h, i, j, k, l;
        public int m = -1;

        public AccountKitConfigurationBuilder(LoginType loginType, AccountKitActivity.ResponseType responseType) {
            b = loginType;
            c = responseType;
        }
    }
}
