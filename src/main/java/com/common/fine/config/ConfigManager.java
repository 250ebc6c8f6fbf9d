package com.common.fine.config;

import com.common.fine.model.SelectorConfigData;
import com.common.fine.utils.storage.prefs.Prefs;

/**
 * The config that the page reads; selectorConfig is loaded from preferences on first use.
 */
public enum ConfigManager {
    INSTANCE;

    public SelectorConfigData selectorConfig;
    public Prefs preferences;
}
