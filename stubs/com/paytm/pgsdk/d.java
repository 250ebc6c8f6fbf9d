/*
 * Stand-in for the payment gateway SDK's order (obfuscated name d): a holds its parameters.
 */
package com.paytm.pgsdk;

import java.util.HashMap;
import java.util.Map;

public final class d {
    public final Map<String, String> a;

    public d(HashMap<String, String> params) {
        a = params;
    }
}
