/*
 * Stand-in for the EasyPay page listener (obfuscated name b_2): a() is told each finished page.
 */
package com.paytm.pgsdk.easypay.c;

public interface b_2 {
    void a(String url);
}
