/*
 * Checks that the app starts as on a device, with MyApplication and the launcher's page loaded,
 * that the bridge registers exactly its ten actions, and that three other screens open with a
 * layout.
 */
package com.daltalia.erupeeplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import com.daltalia.erupeeplus.activityUseless.ActivityContactStatus;
import com.daltalia.erupeeplus.activityUseless.ChangeRepayAcountActivity;
import com.daltalia.erupeeplus.activityUseless.MyReplayCodeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.ArrayList;

public class AppTest extends BridgeTestBase {

    @Test
    public void launcherLoadsThePageAndRegistersTheTenActions() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertEquals(launcher.getString(R.string.web_url), shadowOf(webView()).getLastLoadedUrl());
        // The key set is copied into a list and compared with an ordered list, so the handlers
        // map's iteration order is part of the check. A new action must be added here in that
        // order.
        assertEquals(Arrays.asList("accountKit", "contactPick", "imagePick", "liveCover", "liveImage", "payTm",
                "permissionList", "qrScan", "route", "selectorConfig"), new ArrayList<>(launcher.bridge.handlers.keySet()));
    }

    @Test
    public void theThreeScreensOpenWithTheirLayouts() {
        for (Class<? extends Activity> screen : Arrays.asList(ActivityContactStatus.class,
                ChangeRepayAcountActivity.class, MyReplayCodeActivity.class)) {
            // setup() runs the screen through create, start and resume.
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            assertFalse(activity.isFinishing());
            // Exactly one child under the content root shows each screen set a single layout, and
            // isFinishing false shows none closed itself while starting.
            assertEquals(1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
        }
    }
}
