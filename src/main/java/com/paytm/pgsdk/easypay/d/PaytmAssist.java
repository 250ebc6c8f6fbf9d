/*
 * Process-wide coordinator for the payment-page assist. init stores the activity, web view,
 * container id and the two ids, exposes this object to page script as Android, and builds the web
 * view client. enable then posts the merchant id to a remote endpoint on a background thread. On
 * success, it returns to the UI thread to start the loader service, attach the assist fragment
 * into the container and record analytics. Page script can call sendEvent to rebroadcast events
 * inside the app. init must come before enable and sendEvent, since both read fields that it sets.
 */
package com.paytm.pgsdk.easypay.d;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.GsonBuilder;
import com.paytm.pgsdk.easypay.a.c;
import com.paytm.pgsdk.easypay.a.d;
import com.paytm.pgsdk.easypay.b.EasypayWebViewClient;
import com.paytm.pgsdk.easypay.utils.EasypayLoaderService;

import java.util.HashMap;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One process-wide instance from getInstance(). State set by init() persists for every later
 * caller.
 */
public final class PaytmAssist implements EasypayLoaderService.Listener {
	private static PaytmAssist instance;
	/**
	 * This is the fragment that attachFragment adds, and EasypayWebViewClient reads it on each
	 * page load.
	 */
	public c fragment;
	public d analytics;
	public WebView webView = null;
	/**
	 * Boxed, so it stays null until init sets it.
	 */
	private Integer containerId;
	private String clientId;
	private String className;
	protected Activity activity;
	private static Context context;
	/**
	 * These flags default to true until init(...) overwrites them.
	 */
	private static boolean assistEnabled = true;
	private static boolean permissionGranted = true;
	private String merchantId;
	public EasypayWebViewClient webViewClient;

	public PaytmAssist() {
	}

	/**
	 * Creates the instance on the first call and returns that same instance afterwards.
	 */
	public static PaytmAssist getInstance() {
		if (instance == null) {
			instance = new PaytmAssist();

		}
		return instance;
	}

	/**
	 * Builds a service object with an empty anonymous listener. If init stored a context, it
	 * starts the loader service with enableEasyPay true only when both flags are true:
	 * assistEnabled true and permissionGranted false gives false.
	 */
	private void startLoaderService() {
		EasypayLoaderService service = new EasypayLoaderService(this);
		service.c = new EasypayLoaderService.Listener() {
		};

		if (context != null) {
			// The intent is built from activity but started through the stored context.
			Intent intent = new Intent(activity, EasypayLoaderService.class);

			intent.putExtra("enableEasyPay", assistEnabled && permissionGranted);
			context.startService(intent);
		}
	}

	private void attachFragment() {
		try {
			// Adds a new fragment from c.a() into the container and commits allowing state loss,
			// so the commit does not throw after the activity has saved its state. It then records
			// the package, client id, app version and merchant id.
			if (!activity.isFinishing()) {
				fragment = c.a();
				FragmentManager fm = activity.getFragmentManager();
				FragmentTransaction tx = fm.beginTransaction();


				// containerId is unboxed here; if init(...) has not run, the exception is swallowed by
				// the catch below.
				tx.add(containerId, fragment);
				tx.commitAllowingStateLoss();

				String version = activity.getPackageManager().getPackageInfo(
						this.activity.getPackageName(), 0).versionName;
				// A failure after the commit, such as analytics still being null, is swallowed and
				// leaves the fragment added with the analytics calls only partly done.
				analytics.b(true);
				analytics.a(activity.getPackageName(), clientId, version);
				analytics.a(merchantId);
			}
		} catch (Exception e) {

		}
	}

	@SuppressLint("JavascriptInterface")
	public final boolean init(Context context, Boolean enableEasyPayAssist,
			Boolean permissionGranted, Integer containerId,
			WebView webViewPayment, Activity activity, String clientId,
			String merchantId) {
		// The context and both flags are static, so each init overwrites them for the whole
		// process.
		PaytmAssist.context = context;
		PaytmAssist.assistEnabled = enableEasyPayAssist;
		PaytmAssist.permissionGranted = permissionGranted;
		webView = webViewPayment;
		this.containerId = containerId;
		this.clientId = clientId;
		analytics = new d();
		this.activity = activity;
		this.merchantId = merchantId;
		className = getClass().getName();

		// Exposes this object's @JavascriptInterface methods, such as sendEvent, to page script as
		// window.Android.
		webViewPayment.addJavascriptInterface(this, "Android");

		// Without an activity, no web view client is built and webViewClient keeps its previous
		// value.
		if (this.activity != null) {
            this.webViewClient = new EasypayWebViewClient(this.activity);
		}
		// Returns true on every path that completes; a null webViewPayment throws before this
		// point.
		return true;
	}

	/**
	 * Posts {"mid": merchantId} off the UI thread and does nothing when merchantId is null. Only a successful status
	 * with a body counts as success.
	 */
	public final void enable() {
		new Thread(new Runnable() {
			@Override
			public final void run() {
				// merchantId is read when the thread runs, not when enable is called.
				if (merchantId != null) {
					try {
						// The setting easypay.assist.url points it elsewhere, such as at this machine.
						String pojoRoot = System.getProperty("easypay.assist.url",
								"https://securegw.paytm.in/merchant-settlement-service/paytmAssist/enable");
						HashMap<String, String> params = new HashMap<>();
						params.put("mid", merchantId);

						// Gson turns the one-entry map into a JSON object: merchant id M1 becomes
						// {"mid":"M1"}.
						String requestJson = new GsonBuilder().create()
								.toJson(params);
						MediaType JSON = MediaType
								.parse("application/json; charset=utf-8");
						OkHttpClient client = new OkHttpClient();
						RequestBody body = RequestBody.create(JSON, requestJson);

						Call post = client.newCall(new Request.Builder().url(pojoRoot)
								.method("POST", (body)).build());
						// execute blocks this background thread until the reply arrives; network
						// errors fall into the outer catch and are dropped.
						Response response = post.execute();
						ResponseBody responseBody = response.body();
						response.close();

						if (responseBody != null && response.isSuccessful()) {
							if (activity != null) {
								activity.runOnUiThread(new Runnable() {
									@Override
									public final void run() {
										// With permissionGranted true, the granted and the refused
										// branches run the same steps. Only false reports b(false).
										if (ContextCompat.checkSelfPermission(activity,
														Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED
												&& permissionGranted) {
											// Starts the loader service, marks assist as used in
											// analytics, then attaches the fragment, which records
											// analytics again; the block below repeats b(true) and
											// the package details.
											startLoaderService();
											analytics.a(true);
											attachFragment();

											try {
												String version = activity
														.getPackageManager()
														.getPackageInfo(
																activity.getPackageName(),
																0).versionName;
												analytics.b(true);
												analytics
														.a(activity.getPackageName(),
																clientId,
																version);
											} catch (Exception e) {

											}

										} else if (ContextCompat.checkSelfPermission(activity,
														Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED
												&& permissionGranted) {
											startLoaderService();
											analytics.a(true);
											attachFragment();
											try {
												String version = activity
														.getPackageManager()
														.getPackageInfo(
																activity.getPackageName(),
																0).versionName;
												analytics.b(true);
												analytics
														.a(activity.getPackageName(),
																clientId,
																version);
											} catch (Exception e) {

											}
										} else {

											// With permissionGranted false, nothing is started or
											// attached, and analytics only records b(false) with
											// the package details.
											try {
												String version = activity
														.getPackageManager()
														.getPackageInfo(
																activity.getPackageName(),
																0).versionName;
												analytics.b(false);
												analytics
														.a(activity.getPackageName(),
																clientId,
																version);
											} catch (Exception e) {

											}
										}
									}
								});
							}
						}

					} catch (Exception ignored) {
					}
				}
			}
		}).start();
	}

	/**
	 * Callable from page script. Rebroadcasts the three strings under one action, to this app
	 * alone, and needs activity set by init(...).
	 */
	@JavascriptInterface
	public final void sendEvent(String eventName, String data0, String data1) {
		Intent broadIntent = new Intent();
		// The action string is fixed, so receivers must filter on exactly this value.
		broadIntent.setAction("com.paytm.com.paytm.pgsdk.easypay.CUSTOM_EVENT");
		broadIntent.putExtra("eventName", eventName);
		broadIntent.putExtra("data0", data0);
		broadIntent.putExtra("data1", data1);
		// setPackage limits delivery to receivers in this app's own package.
		broadIntent.setPackage(activity.getPackageName());
		activity.sendBroadcast(broadIntent);
	}
}
