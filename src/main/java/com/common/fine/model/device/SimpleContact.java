/*
 * A name and phone pair; readContacts leaves phone null when none exists.
 */
package com.common.fine.model.device;

public class SimpleContact {
    public String name;
    public String phone;
}
