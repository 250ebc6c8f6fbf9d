/* Stand-in for the sign-in service's advanced UI manager type (obfuscated name g). */
package com.facebook.accountkit.ui;

public interface g extends au {
}
