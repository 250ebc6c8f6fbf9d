/*
 * Stand-in for the router (the real one finds its routes in the APK's dex files): a path leads to
 * the app's declared activity whose class name is the path's last part.
 */
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

public final class ARouter {
    private static final ARouter instance = new ARouter();

    public static ARouter getInstance() {
        return instance;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    public static final class Postcard {
        private final String name;

        Postcard(String path) {
            name = path.substring(path.lastIndexOf('/') + 1);
        }

        /** Starts the activity for a result; a path that matches none starts nothing. */
        public void navigation(Activity activity, int requestCode) throws PackageManager.NameNotFoundException {
            for (ActivityInfo info : activity.getPackageManager().getPackageInfo(activity.getPackageName(),
                    PackageManager.GET_ACTIVITIES).activities) {
                if (info.name.endsWith("." + name)) {
                    activity.startActivityForResult(new Intent().setClassName(activity, info.name), requestCode);
                    return;
                }
            }
        }
    }
}
