package com.common.fine.utils.jsbridge.action;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.n;
import com.common.fine.utils.jsbridge.ActivityBridgeHandler;
import com.common.fine.utils.jsbridge.BridgeCallback;
import com.facebook.accountkit.ui.AccountKitActivity;
import com.facebook.accountkit.ui.AccountKitConfiguration;
import com.facebook.accountkit.ui.LoginType;
import com.facebook.accountkit.ui.am;
import com.facebook.accountkit.ui.as;
import com.facebook.accountkit.ui.au;

public final class AccountKitHandler extends ActivityBridgeHandler {
    public AccountKitHandler(Activity activity) {
        super(activity);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 11){
            if (resultCode == Activity.RESULT_OK) {
                com.facebook.accountkit.f loginResult = com.facebook.accountkit.b_2.a(data);
                if (loginResult != null && !loginResult.c()) {
                    if (loginResult.b() == null) {
                        final String token = loginResult.a();
                        callback.onCallBack(token);
                    } else {
                        n.a(loginResult.b().b());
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
            AccountKitConfiguration.AccountKitConfigurationBuilder configurationBuilder =
                    new AccountKitConfiguration.AccountKitConfigurationBuilder(LoginType.PHONE,
                            AccountKitActivity.ResponseType.CODE);
            String configurationKey = AccountKitActivity.ACCOUNT_KIT_ACTIVITY_CONFIGURATION;
            // set up the UI manager before building the configuration
            if (configurationBuilder.a == null) {
                configurationBuilder.a = new as(configurationBuilder.m);
            } else if (configurationBuilder.m != -1 && configurationBuilder.a instanceof am) {
                ((au) configurationBuilder.a).a(configurationBuilder.m);
            }
            if (configurationBuilder.a instanceof com.facebook.accountkit.ui.g) {
                configurationBuilder.a = new com.facebook.accountkit.ui.h(
                        (com.facebook.accountkit.ui.g) configurationBuilder.a, configurationBuilder.m);
            }
            intent.putExtra(
                    configurationKey,
                    new AccountKitConfiguration((au) configurationBuilder.a, configurationBuilder.b,
                            configurationBuilder.c, configurationBuilder.d, configurationBuilder.e,
                            configurationBuilder.f, configurationBuilder.g, configurationBuilder.h,
                            configurationBuilder.i, configurationBuilder.j, configurationBuilder.k,
                            configurationBuilder.l, (byte) 0));
            startForResult(intent,11);
        } catch (Exception e){
        }

    }

}
