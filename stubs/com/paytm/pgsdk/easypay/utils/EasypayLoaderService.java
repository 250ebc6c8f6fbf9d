/*
 * Stand-in for the EasyPay loader service: it has nothing to load, so it stops once started.
 */
package com.paytm.pgsdk.easypay.utils;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class EasypayLoaderService extends Service {
    public Listener c;

    /** Told of the loader's progress. */
    public interface Listener {
    }

    public EasypayLoaderService() {
    }

    public EasypayLoaderService(Listener listener) {
        c = listener;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
