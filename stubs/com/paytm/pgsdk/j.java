/*
 * Stand-in for the payment gateway SDK's resource ids (obfuscated name j): c its views, e its strings.
 */
package com.paytm.pgsdk;

public final class j {

    public static final class c {
        public static final int autoFillerHelperHeader = 1;
        public static final int otpHelper = 2;
        public static final int editTextOtp = 3;
        public static final int buttonApproveOtp = 4;
        public static final int buttonProceed = 5;
        public static final int radioHelper = 6;
        public static final int passwordHelper = 7;
    }

    public static final class e {
        public static final int submit_otp = com.daltalia.erupeeplus.R.string.submit_otp;
    }
}
