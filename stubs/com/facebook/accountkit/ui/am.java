/* Stand-in for the sign-in service's basic UI manager type (obfuscated name am). */
package com.facebook.accountkit.ui;

public interface am extends au {
}
