/* Stand-in for the sign-in service's login types. */
package com.facebook.accountkit.ui;

public enum LoginType {
    PHONE, EMAIL
}
