/*
 * Application subclass that installs MultiDex support as soon as the base context is attached,
 * which happens before onCreate runs.
 */
package com.daltalia.erupeeplus;

import android.content.Context;
import android.support.multidex.MultiDex;

import com.common.fine.BaseApplication;

public class MyApplication extends BaseApplication {

    /**
     * call the method attachBaseContext
     * first when open the application.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super so that the base context is already set when MultiDex reads from it.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
