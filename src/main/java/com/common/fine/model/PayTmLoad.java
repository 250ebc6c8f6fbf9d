package com.common.fine.model;

/**
 * The order that the page hands to the payment gateway.
 */
public class PayTmLoad {
    public String MID;
    public String ORDER_ID;
    public String CUST_ID;
    public String CHANNEL_ID;
    public String TXN_AMOUNT;
    public String WEBSITE;
    public String INDUSTRY_TYPE_ID;
    public String CALLBACK_URL;
    public String CHECKSUMHASH;
}
