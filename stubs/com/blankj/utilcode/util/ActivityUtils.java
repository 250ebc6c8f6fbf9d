/*
 * Stand-in for the utility library's activity helper: the top activity that isn't finishing.
 */
package com.blankj.utilcode.util;

import android.app.Activity;

import java.util.List;

public final class ActivityUtils {
    public static Activity getTopActivity() {
        List<Activity> activities = Utils.activities;
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (!activities.get(i).isFinishing()) {
                return activities.get(i);
            }
        }
        return null;
    }
}
