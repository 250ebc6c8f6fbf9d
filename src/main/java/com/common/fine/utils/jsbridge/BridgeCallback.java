package com.common.fine.utils.jsbridge;

/**
 * Hands an action's result back to the page.
 */
public interface BridgeCallback {
    void onCallBack(String result);
}
