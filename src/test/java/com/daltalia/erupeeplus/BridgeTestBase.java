package com.daltalia.erupeeplus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.daltalia.erupeeplus.main.InputActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as Android does and plays the page's part: it calls the bridge and reads what
 * the bridge hands back to the page.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BridgeTestBase {
    protected MainActivity launcher;

    @Before
    public void startApp() {
        launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    protected void call(String action, String data) {
        launcher.bridge.call(action, data, "1");
    }

    /** What the page got back last, or null. */
    protected String result() throws JSONException {
        String script = shadowOf(webView()).getLastEvaluatedJavascript();
        return script == null ? null : new JSONArray("[" + script.substring(15, script.length() - 1) + "]").getString(1);
    }

    protected WebView webView() {
        return (WebView) ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The screen that the launcher started last for a result. */
    protected Intent started() {
        return shadowOf(launcher).getNextStartedActivityForResult().intent;
    }

    /** Opens the screen that the intent names. */
    protected Activity open(Intent started) throws ClassNotFoundException {
        return Robolectric.buildActivity(Class.forName(started.getComponent().getClassName())
                .asSubclass(Activity.class), started).setup().get();
    }

    /** The user enters value on the stand-in screen that the launcher started, and its result comes back. */
    protected void enter(Intent started, String value) throws Exception {
        InputActivity screen = (InputActivity) open(started);
        screen.input.setText(value);
        screen.ok.performClick();
        answer(started, screen);
    }

    protected void answer(Intent started, Activity screen) {
        shadowOf(launcher).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** Runs the main looper until the page has its answer. */
    protected String awaitResult() throws Exception {
        for (int i = 0; i < 200 && result() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result();
    }
}
