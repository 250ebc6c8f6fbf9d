/*
 * Starts a payment from a JSON bridge payload and forwards the response string to the bridge
 * callback. handler parses the payload into PayTmLoad and copies nine of its fields into a string
 * map under the same key names. It then hands the map to the pgsdk classes together with the
 * activity and a listener. onActivityResult is empty; the result reaches the page only through the
 * listener's a(String) method, which passes the response on unchanged.
 */
package com.common.fine.utils.jsbridge.action;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.common.fine.model.PayTmLoad;
import com.common.fine.utils.jsbridge.ActivityBridgeHandler;
import com.common.fine.utils.jsbridge.BridgeCallback;

import java.util.HashMap;

public final class PayTmHandler extends ActivityBridgeHandler {
    public PayTmHandler(Activity activity) {
        super(activity);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public final void handler(String data, final BridgeCallback function) {
        super.handler(data, function);

        try {
            String host = "";

            final com.paytm.pgsdk.e transactionManager = com.paytm.pgsdk.e.a(host);
            PayTmLoad payTmLoad = JSON.parseObject(data,PayTmLoad.class);
            // Each key is the field's exact name; for example, payTmLoad.TXN_AMOUNT goes into the
            // map under "TXN_AMOUNT". A field missing from the JSON puts a null value in the map.
            HashMap<String, String> paramMap = new HashMap<String, String>();
            paramMap.put( "MID" , payTmLoad.MID);
            paramMap.put( "ORDER_ID" , payTmLoad.ORDER_ID);
            paramMap.put( "CUST_ID" , payTmLoad.CUST_ID);
            paramMap.put( "CHANNEL_ID" , payTmLoad.CHANNEL_ID);
            paramMap.put( "TXN_AMOUNT" , payTmLoad.TXN_AMOUNT);
            paramMap.put( "WEBSITE" , payTmLoad.WEBSITE);
            paramMap.put( "INDUSTRY_TYPE_ID" , payTmLoad.INDUSTRY_TYPE_ID);
            paramMap.put( "CALLBACK_URL" , payTmLoad.CALLBACK_URL);
            paramMap.put( "CHECKSUMHASH" , payTmLoad.CHECKSUMHASH);

            com.paytm.pgsdk.d order = new com.paytm.pgsdk.d(paramMap);

            // The order is passed to transactionManager before the call that takes the activity
            // and the listener.
            transactionManager.a(order);
            transactionManager.a(
                    activity,
                    new com.paytm.pgsdk.f() {

                        // The listener's no-argument methods are all empty, so only a(String)
                        // sends anything to the page.
                        @Override
                        public void a() {

                        }

                        @Override
                        public void b() {

                        }

                        @Override
                        public void c() {

                        }

                        @Override
                        public void d() {

                        }

                        @Override
                        public void e() {
                        }

                        @Override
                        public void f() {

                        }

                        @Override
                        public void a(String inResponse) {
                            // The call is qualified with PayTmHandler.this because it runs inside
                            // the anonymous listener.
                            PayTmHandler.this.callback.onCallBack(inResponse);
                        }

                    });

        } catch (Exception e) {
        }
    }


}
