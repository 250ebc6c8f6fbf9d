/*
 * Runs the payTm bridge action through the payment screen and its PaytmAssist helper. A local HTTP
 * server answers the assist address, and the test calls the WebView client and the JavaScript
 * interface by hand. pay() starts the action and opens the started PaymentActivity, and await()
 * pumps the main looper until a flag set by a check holds. The first test follows one payment from
 * the callback page, through the response handed to the page, to the clean-up on the next page
 * start and the SSL error. The second checks the event broadcast.
 */
package com.daltalia.erupeeplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.paytm.pgsdk.PaymentActivity;
import com.paytm.pgsdk.easypay.a.c;
import com.paytm.pgsdk.easypay.d.PaytmAssist;
import com.paytm.pgsdk.i;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.util.List;

/** The payment action, with the gateway's pages played by the test and the assist address on this machine. */
public class PaymentTest extends BridgeTestBase {
    private static final String ORDER = "{\"MID\":\"M1\",\"ORDER_ID\":\"O1\",\"CUST_ID\":\"C1\",\"CHANNEL_ID\":\"WAP\","
            + "\"TXN_AMOUNT\":\"100.00\",\"WEBSITE\":\"APPSTAGING\",\"INDUSTRY_TYPE_ID\":\"Retail\","
            + "\"CALLBACK_URL\":\"https://merchant.example/Callback\",\"CHECKSUMHASH\":\"abc\"}";
    private HttpServer assist;

    /**
     * The payment screen is started as a plain activity rather than for a result, so it is taken
     * from the application's started list rather than the launcher's.
     */
    private Activity pay(String order) throws Exception {
        call("payTm", order);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), started.getComponent().getClassName());
        return open(started);
    }

    /**
     * Runs up to 300 rounds of a 10 ms sleep, a main looper idle and the check, about 3 s in all.
     * The check must set done[0], and if it never does the final assertion fails the test. The
     * one-element array lets the lambdas write the flag.
     */
    private void await(boolean[] done, Runnable check) throws Exception {
        for (int n = 0; n < 300 && !done[0]; n++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            check.run();
        }
        assertTrue(done[0]);
    }

    /**
     * Only the first test creates the server; stopping it with no delay frees its port between
     * tests.
     */
    @After
    public void stopAssist() {
        if (assist != null) {
            assist.stop(0);
        }
    }

    @Test
    public void payTmHandsTheCallbackPageResponseToThePage() throws Exception {
        // Port 0 lets the system choose a free port, which is read back below to build the
        // address.
        assist = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        assist.createContext("/", exchange -> {
            // A length of 2 matches the two bytes of "{}" written next.
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("{}".getBytes());
            exchange.close();
        });
        assist.start();
        System.setProperty("easypay.assist.url", "http://127.0.0.1:" + assist.getAddress().getPort() + "/enable");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS);
        Activity payment = pay(ORDER);
        final PaytmAssist easyPay = PaytmAssist.getInstance();
        final boolean[] done = {false};
        // Waits until the assist fragment exists and is added.
        await(done, () -> done[0] = easyPay.fragment != null && easyPay.fragment.isAdded());

        WebView web = easyPay.webView;
        // Reports the callback url with the order id as a finished page load, after which the
        // fragment's f must be filled.
        easyPay.webViewClient.onPageFinished(web, "https://merchant.example/callback?ORDER_ID=O1");
        final c fragment = easyPay.fragment;
        done[0] = false;
        await(done, () -> done[0] = fragment.f != null);
        // Receivers are counted here so that the next page start can be shown to remove six of
        // them.
        int receivers = shadowOf(app).getRegisteredReceivers().size();

        ((i.HtmlOut) shadowOf(web).getJavascriptInterface("HTMLOUT")).processResponse("{\"STATUS\":\"TXN_SUCCESS\"}");
        assertEquals("{\"STATUS\":\"TXN_SUCCESS\"}", result());
        assertTrue(payment.isFinishing());

        // Starting any further page must clear all five helpers and unregister six receivers.
        easyPay.webViewClient.onPageStarted(web, "https://merchant.example/next", null);
        for (Object helper : new Object[]{fragment.f, fragment.g, fragment.h, fragment.i, fragment.passwordHelper}) {
            assertNull(helper);
        }
        assertEquals(receivers - 6, shadowOf(app).getRegisteredReceivers().size());

        final boolean[] cancelled = {false};
        // The handler records only a call to cancel(), so the assertion shows the SSL error is
        // cancelled. The error argument is null.
        easyPay.webViewClient.onReceivedSslError(web, new SslErrorHandler() {
            @Override
            public void cancel() {
                cancelled[0] = true;
            }
        }, null);
        assertTrue(cancelled[0]);
    }

    @Test
    public void sendEventBroadcastsItsThreeValues() throws Exception {
        // An order holding only the callback url is enough to open the payment screen before the
        // event is sent.
        pay("{\"CALLBACK_URL\":\"https://merchant.example/Callback\"}");
        PaytmAssist.getInstance().sendEvent("otpDetected", "123456", "sms");
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The newest broadcast is the event. It is aimed at the app's own package and carries the
        // name and the two values as eventName, data0 and data1.
        Intent event = sent.get(sent.size() - 1);
        assertEquals("com.paytm.com.paytm.pgsdk.easypay.CUSTOM_EVENT", event.getAction());
        assertEquals(launcher.getPackageName(), event.getPackage());
        assertEquals("otpDetected", event.getStringExtra("eventName"));
        assertEquals("123456", event.getStringExtra("data0"));
        assertEquals("sms", event.getStringExtra("data1"));
    }
}
