/*
 * Plain holder of a string list and a boolean flag, with no behavior.
 */
package com.common.fine.model;

import java.util.List;

public class PremissListBean {
    public List<String> premisslist;
    public boolean isNeedStop;
}
