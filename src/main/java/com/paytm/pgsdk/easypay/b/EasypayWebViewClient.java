/*
 * WebView client for a payment page. On each finished page it runs a script that reads the
 * response from callback pages into the HTMLOUT bridge, notifies a page listener and, 200 ms
 * later, hands the page to the assist fragment on the UI thread. When the next page starts, it
 * cancels that pending hand-off and tears down the helpers the fragment attached for the previous
 * page: it hides views, unregisters receivers, clears fields and nulls the fragment's references.
 * The fragment and web view come from the PaytmAssist singleton, so this client depends on
 * PaytmAssist.init having run. SSL errors cancel the load, and request handling uses the defaults.
 */
package com.paytm.pgsdk.easypay.b;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;

import com.paytm.pgsdk.R;
import com.paytm.pgsdk.e;
import com.paytm.pgsdk.easypay.a.AutoFillerHelper;
import com.paytm.pgsdk.easypay.a.c;
import com.paytm.pgsdk.easypay.a.f;
import com.paytm.pgsdk.easypay.a.g;
import com.paytm.pgsdk.easypay.a.h;
import com.paytm.pgsdk.easypay.c.PageListener;
import com.paytm.pgsdk.easypay.d.PaytmAssist;
import com.paytm.pgsdk.easypay.utils.EasypayLog;
import com.paytm.pgsdk.i;

import java.io.Serializable;
import java.util.Timer;
import java.util.TimerTask;

public final class EasypayWebViewClient extends WebViewClient implements Serializable {
	
	
	private c fragment;
	/**
	 * Static, so each new client overwrites the one timestamp shared by all instances.
	 */
	public static long creationTime;
	private Activity activity;
	public PageListener pageListener;
	 
	/**
	 * Holds at most one pending delayed hand-off; it is replaced on each finished page and
	 * cancelled when a new page starts.
	 */
	private Timer timer;

	public EasypayWebViewClient(Activity activity) {
	    this.activity = activity;
	    EasypayWebViewClient.creationTime = System.currentTimeMillis();
	}
	@SuppressLint("AddJavascriptInterface")
	@Override
	public final void onPageFinished(final WebView webView,final String url) {
		super.onPageFinished(webView, url);
        // The fragment is read again from the singleton on each finished page, and onPageStarted
        // tears down whatever was stored here last.
        this.fragment = PaytmAssist.getInstance().fragment;
        // Nothing happens unless the fragment's activity is alive and the shared object from e.a()
        // is set.
        if (fragment != null && fragment.getActivity() != null && !fragment.getActivity().isFinishing() && e.a().a != null) {
            if (e.a().a.a != null && !TextUtils.isEmpty(e.a().a.a.get("CALLBACK_URL"))) {
                if (url.toLowerCase().contains(e.a().a.a.get("CALLBACK_URL").toLowerCase())) {
                    // The bridge is registered under HTMLOUT before the script calls
                    // window.HTMLOUT.processResponse with the value of the element whose id is
                    // response.
                    webView.addJavascriptInterface(((i) PaytmAssist.getInstance().webView).new HtmlOut(), "HTMLOUT");
                    webView.loadUrl("javascript:window.HTMLOUT.processResponse(document.getElementById('response').value);");
                } else if (url.endsWith("/CAS/Response")) {
                    webView.loadUrl("javascript:window.HTMLOUT.processResponse(document.getElementById('response').value);");
                }
            }
            if(this.pageListener != null){
                this.pageListener.a(url);
            }
            // Cancels the delay set by a previous finished page, so only the latest page's
            // hand-off runs.
            if (timer != null) {
                timer.cancel();
            }
            // The local copy lets the task cancel its own timer even after the field has been
            // replaced.
            final Timer scheduled = timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public final void run() {
                    // The one call has run, so its thread ends with it.
                    scheduled.cancel();
                    // These checks run on the timer thread. The call below goes to the singleton's
                    // current fragment, which may not be the one checked here if it was replaced
                    // in the meantime.
                    if (fragment != null && activity != null) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public final void run() {
                                if (fragment != null) {
                                    PaytmAssist.getInstance().fragment.a(webView, url, "");
                                }
                            }
                        });
                    }
                }
            }, 200);
    }
	}
	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		// Stops a pending hand-off from the previous page so it cannot fire after navigation has
		// begun.
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		// Tear down the views and helpers that were attached for the previous page.
		if (this.fragment != null) {
			if (fragment.m != null) {
				fragment.m.setVisibility(View.GONE);
			}
			if (fragment.n != null) {
				fragment.n.setVisibility(View.GONE);
			}
			if (fragment.f != null) {
				AutoFillerHelper autoFiller = fragment.f;
				EasypayLog.a("Log", "AutoFiller resetting ");
				// Unregister failures are swallowed throughout the teardown so that the remaining
				// resets still run.
				try {
					if (autoFiller.i != null) {
						autoFiller.a.unregisterReceiver(autoFiller.i);
					}
				} catch (Exception ignored) {
				}
				// Hides the helper's header through the fragment, then detaches its text watcher
				// before clearing the field, so clearing does not trigger the watcher.
				autoFiller.fragment.a(R.id.autoFillerHelperHeader, Boolean.FALSE);
				autoFiller.h.removeTextChangedListener(autoFiller.g);
				autoFiller.h.setText("");
				fragment.f = null;
			}
			if (fragment.g != null) {
				f otpHelper = fragment.g;
				otpHelper.d.a(R.id.otpHelper, Boolean.FALSE);
				otpHelper.a(Boolean.TRUE);
				try {
					if (otpHelper.q != null) {
						otpHelper.b.unregisterReceiver(otpHelper.q);
					}
				} catch (Exception ignored) {
				}
				if (otpHelper.b != null) {
					EditText editText = otpHelper.b.findViewById(R.id.editTextOtp);
					Button button = otpHelper.b.findViewById(R.id.buttonApproveOtp);
					// The OTP field is reset only when the input, the button and the label all
					// exist; the button is left disabled.
					if (editText != null && button != null && otpHelper.m != null) {
						otpHelper.m.setText(otpHelper.b.getString(R.string.submit_otp));
						editText.setText("");
						editText.removeTextChangedListener(otpHelper.g);
						button.setEnabled(false);
					}
				}
				try {
					// receiverRegistered is cleared only after a successful unregister, so a failure
					// leaves it true.
					if (otpHelper.receiverRegistered && otpHelper.o != null) {
						otpHelper.b.unregisterReceiver(otpHelper.o);
						otpHelper.receiverRegistered = Boolean.FALSE;
					}
				} catch (Exception ignored) {
				}
				// Nulling the reference marks the helper as torn down, so a later page start skips
				// it.
				fragment.g = null;
			}
			if (fragment.h != null) {
				h proceedHelper = fragment.h;
				try {
					if (proceedHelper.e != null) {
						proceedHelper.a.unregisterReceiver(proceedHelper.e);
					}
					// This hide sits in the same try block as the unregister, so an unregister
					// failure skips the hide.
					if (proceedHelper.fragment != null) {
						proceedHelper.fragment.a(R.id.buttonProceed, Boolean.FALSE);
					}
				} catch (Exception ignored) {
				}
				fragment.h = null;
			}
			if (fragment.i != null) {
				com.paytm.pgsdk.easypay.a.i radioHelper = fragment.i;
				try {
					if (radioHelper.a != null && radioHelper.receiver != null) {
						radioHelper.a.unregisterReceiver(radioHelper.receiver);
					}
				} catch (Exception ignored) {
				}
				// Unlike the proceed helper, this hide runs outside the try block, so it still
				// runs when unregistering fails.
				radioHelper.fragment.a(R.id.radioHelper, Boolean.FALSE);
				fragment.i = null;
			}
			if (fragment.passwordHelper != null) {
				g passwordHelper = fragment.passwordHelper;
				try {
					if (passwordHelper.l != null) {
						passwordHelper.a.unregisterReceiver(passwordHelper.l);
					}
				} catch (Exception ignored) {
				}
				passwordHelper.passwordField.setText("");
				passwordHelper.fragment.a(R.id.passwordHelper, Boolean.FALSE);
				fragment.passwordHelper = null;
			}
			// Nothing is unregistered for this helper; only the reference is dropped.
			if (fragment.k != null) {
				fragment.k = null;
			}
		}
	}

	@Override
	public final synchronized void onReceivedSslError(WebView view,SslErrorHandler handler, SslError error) {
	    // Cancelling rejects the certificate, so a page with any SSL error does not load.
	    if (handler != null) {
	        handler.cancel();
	    }
	}
	
    @Override
	public final WebResourceResponse shouldInterceptRequest(WebView view,WebResourceRequest request) {
        // Defers to the platform default, as does URL overriding below.
        return super.shouldInterceptRequest(view, request);
	}
    
    @Override
	public final boolean shouldOverrideUrlLoading(WebView view,WebResourceRequest request) {
        return super.shouldOverrideUrlLoading(view, request);
	}

}
