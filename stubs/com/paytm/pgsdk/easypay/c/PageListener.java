/*
 * Stand-in for the EasyPay page listener: a() is told each finished page.
 */
package com.paytm.pgsdk.easypay.c;

public interface PageListener {
    void a(String url);
}
