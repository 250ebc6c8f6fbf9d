/*
 * Stand-in for the payment gateway SDK's transaction callback (obfuscated name f): a(String) gets
 * the response of the gateway's callback page; the others tell of failures that the stand-in never has.
 */
package com.paytm.pgsdk;

public interface f {
    void a();

    void b();

    void c();

    void d();

    void e();

    void f();

    void a(String inResponse);
}
