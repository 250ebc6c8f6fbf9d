/*
 * Returns the selector configuration as JSON to the bridge caller. Unlike the other handlers, it
 * extends BaseBridgeHandler, needs no activity and answers at once through the function it is
 * given.
 */
package com.common.fine.utils.jsbridge.action;

import com.alibaba.fastjson.JSON;
import com.common.fine.config.ConfigManager;
import com.common.fine.model.SelectorConfigData;
import com.common.fine.utils.jsbridge.BaseBridgeHandler;
import com.common.fine.utils.jsbridge.BridgeCallback;

public final class SelectorConfigHandler extends BaseBridgeHandler {

    @Override
    public final void handler(String data, BridgeCallback function) {
        try{
            ConfigManager instance = ConfigManager.INSTANCE;
            // The configuration is loaded from the SELECTOR_CONFIG_KEY preference only when
            // nothing is cached. Once ConfigManager.INSTANCE holds a value, later calls reuse it
            // without reading preferences again.
            if (instance.selectorConfig == null) {
                instance.selectorConfig = JSON.parseObject(instance.preferences.getString("SELECTOR_CONFIG_KEY", ""), SelectorConfigData.class);
            }
            String configData = JSON.toJSONString(instance.selectorConfig);
            function.onCallBack(configData);
        } catch (Exception e){

        }

    }
}
