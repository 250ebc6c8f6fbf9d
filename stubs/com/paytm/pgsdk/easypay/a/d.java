/*
 * Stand-in for the EasyPay analytics record (obfuscated name d): what the assist was set up with.
 */
package com.paytm.pgsdk.easypay.a;

public final class d {
    public boolean assistEnabled;
    public boolean easyPayEnabled;
    public String packageName;
    public String clientId;
    public String appVersion;
    public String merchantId;

    public void b(boolean enabled) {
        assistEnabled = enabled;
    }

    public void a(boolean enabled) {
        easyPayEnabled = enabled;
    }

    public void a(String packageName, String clientId, String appVersion) {
        this.packageName = packageName;
        this.clientId = clientId;
        this.appVersion = appVersion;
    }

    public void a(String merchantId) {
        this.merchantId = merchantId;
    }
}
