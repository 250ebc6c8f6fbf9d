package com.daltalia.erupeeplus;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

/**
 * Starts the app under Robolectric as Android does (MyApplication, then the launcher) and prints what
 * it loaded and the bridge actions it registered. Not part of the tests: mvn test -Dtest=AppRunner
 */
public class AppRunner extends BridgeTestBase {

    @Test
    public void start() {
        System.out.println("Loaded " + shadowOf(webView()).getLastLoadedUrl());
        System.out.println("Bridge actions: " + launcher.bridge.handlers.keySet());
    }
}
