package com.common.fine;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.common.fine.config.ConfigManager;
import com.common.fine.utils.storage.EspStorage;

/**
 * Sets up what the bridge actions read at run time: the utility library and the app's preferences.
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        EspStorage.init(this);
        ConfigManager.INSTANCE.preferences = EspStorage.getInstance().preferences;
    }
}
