/*
 * Stand-in for the sign-in service's login configuration; the stand-in screen reads none of it.
 */
package com.facebook.accountkit.ui;

import java.io.Serializable;
import java.util.LinkedHashSet;

public final class AccountKitConfiguration implements Serializable {
    private final UIManager uiManager;
    private final LoginType loginType;
    private final AccountKitActivity.ResponseType responseType;

    /**
     * Keeps only the UI manager, login type and response type and drops the other arguments, which
     * the sign-in service's own configuration keeps.
     */
    public AccountKitConfiguration(UIManager uiManager, String defaultCountryCode,
            LinkedHashSet<String> notificationChannels, String initialAuthState, String initialEmail,
            String initialPhoneNumber, LoginType loginType, boolean readPhoneStateEnabled,
            boolean receiveSMSEnabled, AccountKitActivity.ResponseType responseType,
            String[] smsBlacklist, String[] smsWhitelist, byte unused) {
        this.uiManager = uiManager;
        this.loginType = loginType;
        this.responseType = responseType;
    }

    public static final class AccountKitConfigurationBuilder {
        public UIManagerStub uiManager;
        public String defaultCountryCode;
        public final LinkedHashSet<String> notificationChannels = new LinkedHashSet<>();
        public String initialAuthState, initialEmail, initialPhoneNumber;
        public LoginType loginType;
        public boolean readPhoneStateEnabled, receiveSMSEnabled;
        public AccountKitActivity.ResponseType responseType;
        public String[] smsBlacklist, smsWhitelist;
        public int theme = -1;

        public AccountKitConfigurationBuilder(LoginType loginType, AccountKitActivity.ResponseType responseType) {
            this.loginType = loginType;
            this.responseType = responseType;
        }
    }
}
