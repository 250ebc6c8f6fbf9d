package com.common.fine.utils.jsbridge;

/**
 * A native action that page script calls by name through {@link JsBridge}.
 */
public abstract class BaseBridgeHandler {
    public abstract void handler(String data, BridgeCallback function);
}
