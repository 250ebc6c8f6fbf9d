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
import com.paytm.pgsdk.easypay.b.b_2;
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
 * One process-wide instance from a(). State set by the eight-argument a() persists for every later
 * caller.
 */
public final class a_2 implements EasypayLoaderService.a_2 {
	private static a_2 f;
	public c d;
	public d e;
	public WebView b = null;
	private Integer k;
	private String l;
	private String j;
	protected Activity c_3;
	private static Context g;
	/**
	 * These flags default to true until a(...) overwrites them.
	 */
	private static boolean h = true;
	private static boolean i = true;
	private String m;
	public b_2 a;

	public a_2() {
	}

	public static a_2 a() {
		if (f == null) {
			f = new a_2();

		}
		return f;
	}

	private void c() {
		EasypayLoaderService service = new EasypayLoaderService(this);
		service.c = new EasypayLoaderService.a_2() {
		};

		if (g != null) {
			Intent intent = new Intent(c_3, EasypayLoaderService.class);

			// The service gets enableEasyPay only when both flags are true.
			boolean groooooovy = (h && i);
			intent.putExtra("enableEasyPay", groooooovy);
			g.startService(intent);
		}
	}

	private void d() {
		try {
			// Nothing is attached while the activity is finishing.
			if (!c_3.isFinishing()) {
				d = c.a();
				this.d = d;
				FragmentManager fm = c_3.getFragmentManager();
				FragmentTransaction tx = fm.beginTransaction();


				// k is unboxed here; if a(...) has not run, the exception is swallowed by the
				// catch below.
				tx.add(k, d);
				// The add is allowed after state saving, but it can be lost if the activity is
				// recreated.
				tx.commitAllowingStateLoss();

				String version = c_3.getPackageManager().getPackageInfo(
						this.c_3.getPackageName(), 0).versionName;
				e.b(true);
				e.a(c_3.getPackageName(), l, version);
				e.a(m);
			}
		} catch (Exception e) {

		}
	}

	/**
	 * The Boolean arguments are unboxed into static fields, so null throws. The WebView exposes
	 * this object to page script as "Android". Always returns true.
	 */
	@SuppressLint("JavascriptInterface")
	public final boolean a(Context context, Boolean enableEasyPayAssist,
			Boolean permissionGranted, Integer containerId,
			WebView webViewPayment, Activity activity, String clientId,
			String merchantId) {
		g = context;
		a_2.h = enableEasyPayAssist;
		a_2.i = permissionGranted;
		b = webViewPayment;
		g = context;
		this.k = containerId;
		this.l = clientId;
		e = new d();
		this.k = containerId;
		this.c_3 = activity;
		this.m = merchantId;
		j = getClass().getName();

		webViewPayment.addJavascriptInterface(this, "Android");

		if (this.c_3 != null) {
            this.a = new b_2(this.c_3);
		}
		return true;
	}

	/**
	 * Posts {"mid": m} off the UI thread and does nothing when m is null. Only a successful status
	 * with a body counts as success.
	 */
	public final void b() {
		new Thread(new Runnable() {
			@Override
			public final void run() {
				if (m != null) {
					try {
						// The setting easypay.assist.url points it elsewhere, such as at this machine.
						String pojoRoot = System.getProperty("easypay.assist.url",
								"https://securegw.paytm.in/merchant-settlement-service/paytmAssist/enable");
						HashMap<String, String> params = new HashMap<>();
						params.put("mid", m);

						String requestJson = new GsonBuilder().create()
								.toJson(params);
						MediaType JSON = MediaType
								.parse("application/json; charset=utf-8");
						OkHttpClient client = new OkHttpClient();
						RequestBody body = RequestBody.create(JSON, requestJson);

						Call post = client.newCall(new Request.Builder().url(pojoRoot)
								.method("POST", (body)).build());
						Response response = post.execute();
						ResponseBody responseBody = response.body();
						response.close();

						if (responseBody != null && response.isSuccessful()) {
							if (c_3 != null) {
								c_3.runOnUiThread(new Runnable() {
									@Override
									public final void run() {
										// With i true, both the 0 and the non-0 branches run the
										// same steps. Only i false reports b(false).
										if (ContextCompat.checkSelfPermission(c_3,
														Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED
												&& i) {
											c();
											e.a(true);
											d();

											try {
												String version = c_3
														.getPackageManager()
														.getPackageInfo(
																c_3.getPackageName(),
																0).versionName;
												e.b(true);
												e
														.a(c_3.getPackageName(),
																l,
																version);
											} catch (Exception e) {

											}

										} else if (ContextCompat.checkSelfPermission(c_3,
														Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED
												&& i) {
											c();
											e.a(true);
											d();
											try {
												String version = c_3
														.getPackageManager()
														.getPackageInfo(
																c_3.getPackageName(),
																0).versionName;
												e.b(true);
												e
														.a(c_3.getPackageName(),
																l,
																version);
											} catch (Exception e) {

											}
										} else {

											try {
												String version = c_3
														.getPackageManager()
														.getPackageInfo(
																c_3.getPackageName(),
																0).versionName;
												e.b(false);
												e
														.a(c_3.getPackageName(),
																l,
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
	 * alone, and needs c_3 set by a(...).
	 */
	@JavascriptInterface
	public final void sendEvent(String eventName, String data0, String data1) {
		Intent broadIntent = new Intent();
		broadIntent.setAction("com.paytm.com.paytm.pgsdk.easypay.CUSTOM_EVENT");
		broadIntent.putExtra("eventName", eventName);
		broadIntent.putExtra("data0", data0);
		broadIntent.putExtra("data1", data1);
		broadIntent.setPackage(c_3.getPackageName());
		c_3.sendBroadcast(broadIntent);
	}
}
