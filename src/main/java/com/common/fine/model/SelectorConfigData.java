package com.common.fine.model;

import java.util.LinkedHashMap;

/**
 * The selector config as the server gave it: every key is kept, whatever it holds.
 */
public class SelectorConfigData extends LinkedHashMap<String, Object> {
}
