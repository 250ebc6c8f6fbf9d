/*
 * Stand-in for the utility library's set-up: init(app) keeps the app and tracks its activities.
 */
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class Utils {
    static Application app;
    static final List<Activity> activities = new ArrayList<>();

    public static void init(Application application) {
        app = application;
        activities.clear();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle state) {
                // The list follows creation order only; the library also moves an activity to the
                // top when it resumes.
                activities.add(activity);
            }

            public void onActivityStarted(Activity activity) {
            }

            public void onActivityResumed(Activity activity) {
            }

            public void onActivityPaused(Activity activity) {
            }

            public void onActivityStopped(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }
}
