/*
 * Starts the Account Kit phone-number login screen for a bridge call and sends the resulting
 * authorization code back through the bridge callback. handler builds the login configuration from
 * the builder's fields and launches the login activity with request code 11. onActivityResult
 * receives that result and makes one callback call: the code on success, or an empty string on
 * cancel, error or a non-OK result. Both methods use request code 11, so changing it in one place
 * means changing it in the other.
 */
package com.common.fine.utils.jsbridge.action;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.ToastUtils;
import com.common.fine.utils.jsbridge.ActivityBridgeHandler;
import com.common.fine.utils.jsbridge.BridgeCallback;
import com.facebook.accountkit.AccountKit;
import com.facebook.accountkit.AccountKitLoginResult;
import com.facebook.accountkit.ui.AccountKitActivity;
import com.facebook.accountkit.ui.AccountKitConfiguration;
import com.facebook.accountkit.ui.AdvancedUIManager;
import com.facebook.accountkit.ui.AdvancedUIManagerWrapper;
import com.facebook.accountkit.ui.LoginType;
import com.facebook.accountkit.ui.SkinManager;
import com.facebook.accountkit.ui.ThemeUIManager;
import com.facebook.accountkit.ui.UIManager;

public final class AccountKitHandler extends ActivityBridgeHandler {
    public AccountKitHandler(Activity activity) {
        super(activity);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 11, the code handler uses to start the login, is handled; results for
        // other request codes are ignored and trigger no callback.
        if (requestCode == 11){
            if (resultCode == Activity.RESULT_OK) {
                AccountKitLoginResult loginResult = AccountKit.loginResultWithIntent(data);
                // A null result and a user cancel are handled like a failure and get an empty
                // string.
                if (loginResult != null && !loginResult.wasCancelled()) {
                    if (loginResult.getError() == null) {
                        callback.onCallBack(loginResult.getAuthorizationCode());
                    } else {
                        // On a login error the user sees the library's user-facing message as a
                        // toast, and the page still gets an empty string so it is not left
                        // waiting.
                        ToastUtils.showShort(loginResult.getError().getUserFacingMessage());
                        callback.onCallBack("");
                    }
                } else {
                    callback.onCallBack("");
                }
            } else {
                callback.onCallBack("");
            }
        }

    }

    @Override
    public final void handler(String data, final BridgeCallback function) {
        super.handler(data, function);

        try {
            final Intent intent = new Intent(activity, AccountKitActivity.class);
            // Asks for phone-number login with response type CODE, so the result carries an
            // authorization code rather than an access token.
            AccountKitConfiguration.AccountKitConfigurationBuilder configurationBuilder =
                    new AccountKitConfiguration.AccountKitConfigurationBuilder(LoginType.PHONE,
                            AccountKitActivity.ResponseType.CODE);
            // set up the UI manager before building the configuration
            if (configurationBuilder.uiManager == null) {
                configurationBuilder.uiManager = new ThemeUIManager(configurationBuilder.theme);
            } else if (configurationBuilder.theme != -1 && configurationBuilder.uiManager instanceof SkinManager) {
                ((UIManager) configurationBuilder.uiManager).setThemeId(configurationBuilder.theme);
            }
            // An AdvancedUIManager is wrapped together with the theme, so the cast to UIManager in
            // the configuration below succeeds for it.
            if (configurationBuilder.uiManager instanceof AdvancedUIManager) {
                configurationBuilder.uiManager = new AdvancedUIManagerWrapper(
                        (AdvancedUIManager) configurationBuilder.uiManager, configurationBuilder.theme);
            }
            // The configuration is assembled directly from the builder's fields and attached under
            // the extra key that the login activity reads.
            intent.putExtra(
                    AccountKitActivity.ACCOUNT_KIT_ACTIVITY_CONFIGURATION,
                    new AccountKitConfiguration((UIManager) configurationBuilder.uiManager,
                            configurationBuilder.defaultCountryCode, configurationBuilder.notificationChannels,
                            configurationBuilder.initialAuthState, configurationBuilder.initialEmail,
                            configurationBuilder.initialPhoneNumber, configurationBuilder.loginType,
                            configurationBuilder.readPhoneStateEnabled, configurationBuilder.receiveSMSEnabled,
                            configurationBuilder.responseType, configurationBuilder.smsBlacklist,
                            configurationBuilder.smsWhitelist, (byte) 0));
            // Request code 11 here must match the check in onActivityResult.
            startForResult(intent,11);
        } catch (Exception e){
        }

    }

}
